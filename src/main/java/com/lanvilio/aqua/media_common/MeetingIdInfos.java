/*
 * Pairs a string meeting id with an integer user id in a mutable object. The setters return this
 * so calls chain, and a default instance holds an empty string and 0.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class MeetingIdInfos
{

    @Keep
    public MeetingIdInfos() {
    }

    @Override
    public String toString() {
        return "MeetingIdInfos{" +
                "meetingId=" + mMeetingId + "," +
                "userId=" + mUserId + "," +
                "}";
    }

    @Keep
    public String getMeetingId() {
        return mMeetingId;
    }

    @Keep
    public MeetingIdInfos setMeetingId(final String meetingId) {
        this.mMeetingId = meetingId;
        return this;
    }

    @Keep
    public int getUserId() {
        return mUserId;
    }

    @Keep
    public MeetingIdInfos setUserId(final int userId) {
        this.mUserId = userId;
        return this;
    }

    @Keep
    private String mMeetingId = "";

    @Keep
    private int mUserId = 0;


    /**
     * Assigns both arguments directly, so a null meetingId is stored as null.
     */
    @Keep
    public MeetingIdInfos(final String meetingId, final int userId) {
        this.mMeetingId = meetingId;
        this.mUserId = userId;
    }
}
