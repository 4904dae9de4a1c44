/*
 * Wraps a single boolean flag, readable through getFlag and changeable through a setter that
 * returns this.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class SessionConfigChangeSetPublic {
    public SessionConfigChangeSetPublic() {
        // Defaults to true; only the one-argument constructor or setFlag can make it false.
        mFlag = true;
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionConfigChangeSetPublic(
        boolean flag) {
        mFlag = flag;
    }

    public boolean getFlag() {
        return mFlag;
    }

    public SessionConfigChangeSetPublic setFlag(boolean flag) {
        mFlag = flag;
        return this;
    }

    @Override
    public String toString() {
        return "SessionConfigChangeSetPublic{"
            + "flag=" + mFlag + ","
            + "}";
    }

    @Keep
    private boolean mFlag;
}
