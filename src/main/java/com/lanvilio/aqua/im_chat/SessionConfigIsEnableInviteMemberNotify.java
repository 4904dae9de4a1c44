/*
 * Holds one boolean flag in a mutable holder whose setter returns this and whose toString prints
 * the flag with a trailing comma.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class SessionConfigIsEnableInviteMemberNotify {
    public SessionConfigIsEnableInviteMemberNotify() {
        // A no-argument object starts with the flag set to true.
        mFlag = true;
    }

    // No-copy constructor, input parameters should not be cached
    @Keep
    public SessionConfigIsEnableInviteMemberNotify(
        boolean flag) {
        mFlag = flag;
    }

    public boolean getFlag() {
        return mFlag;
    }

    public SessionConfigIsEnableInviteMemberNotify setFlag(boolean flag) {
        mFlag = flag;
        return this;
    }

    @Override
    public String toString() {
        return "SessionConfigIsEnableInviteMemberNotify{"
            + "flag=" + mFlag + ","
            + "}";
    }

    @Keep
    private boolean mFlag;
}
