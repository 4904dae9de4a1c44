/*
 * Holds a display name and an invite trans id as a mutable value object whose setters return this
 * so they chain.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class UserConfig {
    @Keep
    private String mDisplayName;
    @Keep
    private String mInviteTransId;

    /**
     * Both fields start as empty strings, not null.
     */
    public UserConfig() {
        mDisplayName = "";
        mInviteTransId = "";
    }

    @Keep
    public UserConfig(
        String displayName,
        String inviteTransId
        ) {
        this.mDisplayName = displayName;
        this.mInviteTransId = inviteTransId;
    }

    public String getDisplayName() {
        return mDisplayName;
    }
    public String getInviteTransId() {
        return mInviteTransId;
    }
    public UserConfig setDisplayName(String displayName) {
        mDisplayName = displayName;
        return this;
    }
    public UserConfig setInviteTransId(String inviteTransId) {
        mInviteTransId = inviteTransId;
        return this;
    }

    @Override
    public String toString() {
        // A default instance prints UserConfig{displayName=,inviteTransId=,}.
        return "UserConfig{" +
                "displayName=" + mDisplayName +
                ",inviteTransId=" + mInviteTransId +
            ",}";
    }
}
