/*
 * Holds a single boolean flag in a mutable holder; @Keep stops shrinking from removing or renaming
 * the class, its one-argument constructor or the field.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class SessionConfigChangeShowModifyInfoPermission {
    public SessionConfigChangeShowModifyInfoPermission() {
        // Default is true; pass false to the other constructor or to setFlag to clear it.
        mFlag = true;
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionConfigChangeShowModifyInfoPermission(
        boolean flag) {
        mFlag = flag;
    }

    public boolean getFlag() {
        return mFlag;
    }

    public SessionConfigChangeShowModifyInfoPermission setFlag(boolean flag) {
        mFlag = flag;
        return this;
    }

    @Override
    public String toString() {
        return "SessionConfigChangeShowModifyInfoPermission{"
            + "flag=" + mFlag + ","
            + "}";
    }

    @Keep
    private boolean mFlag;
}
