/*
 * Holds one boolean flag that a chainable setter can change and toString prints, e.g.
 * SessionConfigChangeShowHistoryNotify{flag=false,}.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class SessionConfigChangeShowHistoryNotify {
    public SessionConfigChangeShowHistoryNotify() {
        // Starts true, unlike an unset boolean field, which would be false.
        mFlag = true;
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionConfigChangeShowHistoryNotify(
        boolean flag) {
        mFlag = flag;
    }

    public boolean getFlag() {
        return mFlag;
    }

    /**
     * Returns this, so a new object can be built and set in one expression.
     */
    public SessionConfigChangeShowHistoryNotify setFlag(boolean flag) {
        mFlag = flag;
        return this;
    }

    @Override
    public String toString() {
        return "SessionConfigChangeShowHistoryNotify{"
            + "flag=" + mFlag + ","
            + "}";
    }

    @Keep
    private boolean mFlag;
}
