/*
 * Carries two int identifiers, talk and user, as a mutable value that
 * MeetingGhost.getGhostMeetingInfo returns inside a Response; setters return this for chaining.
 */
package com.lanvilio.aqua.meeting_ghost;

import androidx.annotation.Keep;

/**
 * <p>返回值类,获取当前用户的共享会议信息 </p>
 */
@Keep
public final class GhostUserMeetingInfo {
    /***
     * 登录码
     */
    @Keep
    private int mTalkId;

    /***
     * 登录账号
     */
    @Keep
    private int mUserId;

    public GhostUserMeetingInfo() {
        this.mTalkId = 0;
        this.mUserId = 0;
    }

    /**
     * Kept for shrinking tools, so this two-argument form survives even with no Java caller.
     */
    @Keep
    public GhostUserMeetingInfo(
            int talkId,
            int userId) {
        this.mTalkId = talkId;
        this.mUserId = userId;
    }

    public int getTalkId() {
        return mTalkId;
    }

    public int getUserId() {
        return mUserId;
    }

    public GhostUserMeetingInfo setTalkId(
            int talkId) {
        this.mTalkId = talkId;
        return this;
    }

    public GhostUserMeetingInfo setUserId(
            int userId) {
        this.mUserId = userId;
        return this;
    }

    @Override
    public String toString() {
        // Renders, for example, GhostUserMeetingInfo{talkId=5,userId=7,} with a trailing comma
        // before the brace.
        return "GhostUserMeetingInfo{" +
                "talkId=" + mTalkId + "," +
                "userId=" + mUserId + "," +
                "}";
    }
}
