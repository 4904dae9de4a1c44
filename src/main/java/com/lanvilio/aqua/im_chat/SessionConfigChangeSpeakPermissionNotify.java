/*
 * Holds one int flag, not a boolean like the other config holders here, in a mutable holder with a
 * chainable setter.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class SessionConfigChangeSpeakPermissionNotify {
    public SessionConfigChangeSpeakPermissionNotify() {
        // Defaults to 0; any int is stored as given, with no range check.
        mFlag = 0;
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionConfigChangeSpeakPermissionNotify(
        int flag) {
        mFlag = flag;
    }

    public int getFlag() {
        return mFlag;
    }

    public SessionConfigChangeSpeakPermissionNotify setFlag(int flag) {
        mFlag = flag;
        return this;
    }

    @Override
    public String toString() {
        return "SessionConfigChangeSpeakPermissionNotify{"
            + "flag=" + mFlag + ","
            + "}";
    }

    @Keep
    private int mFlag;
}
