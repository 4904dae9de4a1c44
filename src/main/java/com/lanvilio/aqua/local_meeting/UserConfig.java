/*
 * Holds two strings, a display name and an inviteTransId, in a mutable value object whose setters
 * return the instance for chaining.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

@Keep
public final class UserConfig {

    @Keep
    private String mDisplayName;
    @Keep
    private String mInviteTransId;

    /**
     * Both strings start as empty strings rather than null.
     */
    public UserConfig()
    {
        this.mDisplayName = "";
        this.mInviteTransId = "";
    }
    /**
     * Neither this constructor nor the setters check for null; a null is stored as is, and
     * toString prints it as "null".
     */
    @Keep
    public UserConfig(
        String displayName,
        String inviteTransId
    )
    {
        this.mDisplayName = displayName;
        this.mInviteTransId = inviteTransId;
    }

    public String getDisplayName()
    {
        return mDisplayName;
    }

    public String getInviteTransId()
    {
        return mInviteTransId;
    }

    public UserConfig setDisplayName(String cdisplayNamearg)
    {
        this.mDisplayName = cdisplayNamearg;
        return this;
    }
    public UserConfig setInviteTransId(String cinviteTransIdarg)
    {
        this.mInviteTransId = cinviteTransIdarg;
        return this;
    }
    @Override
    public String toString() {
        return "UserConfig{" +
            "displayName=" + this.mDisplayName + ',' +
            "inviteTransId=" + this.mInviteTransId + ',' +
            '}';
    }
}
