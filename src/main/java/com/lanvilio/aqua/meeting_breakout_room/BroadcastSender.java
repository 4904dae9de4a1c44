/*
 * Identifies who sent a broadcast, by user id and display name, as a mutable holder with chainable
 * setters.
 */
package com.lanvilio.aqua.meeting_breakout_room;

import androidx.annotation.Keep;

@Keep
public final class BroadcastSender {

    @Keep
    private int mUserId;
    @Keep
    private String mDisplayName;


    /**
     * Defaults to user id 0 and an empty name. The two-argument constructor keeps its arguments
     * unchecked, null names included.
     */
    public BroadcastSender() {
        mUserId = 0;
        mDisplayName = "";
    }

    @Keep
    public BroadcastSender(
        int userId,
        String displayName) {
        this.mUserId = userId;
        this.mDisplayName = displayName;
    }


    public String getDisplayName() {
        return mDisplayName;
    }

    public int getUserId() {
        return mUserId;
    }

    public BroadcastSender setDisplayName(String displayName) {
        this.mDisplayName = displayName;
        return this;
    }

    public BroadcastSender setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    /**
     * Its output is embedded in BroadcastVoiceInfo.toString.
     */
    @Override
    public String toString() {
        return "BroadcastSender{" + "userId=" + mUserId + ",displayName=" + mDisplayName + ",}";
    }
}
