/*
 * Holds one boolean flag in a mutable holder with a chainable setter; @Keep keeps the class and
 * field through code shrinking.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class SessionConfigChangeEntryCheckNotify {
    public SessionConfigChangeEntryCheckNotify() {
        // A default-built object reports true, not the Java field default of false.
        mFlag = true;
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionConfigChangeEntryCheckNotify(
        boolean flag) {
        mFlag = flag;
    }

    public boolean getFlag() {
        return mFlag;
    }

    public SessionConfigChangeEntryCheckNotify setFlag(boolean flag) {
        mFlag = flag;
        return this;
    }

    @Override
    public String toString() {
        return "SessionConfigChangeEntryCheckNotify{"
            + "flag=" + mFlag + ","
            + "}";
    }

    @Keep
    private boolean mFlag;
}
