/*
 * Holds a talk id, a meeting id and the local user id as one mutable value object. It is filled
 * either by the three-argument constructor or by chained setters, and each setter returns the same
 * instance.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class AnnotationLocalMeetingConfig {
    /**
     * Leaves the defaults in place: both int ids are zero and the meeting id is an empty string,
     * not null.
     */
    public AnnotationLocalMeetingConfig() {}

    @Keep
    public AnnotationLocalMeetingConfig(int talkId, String meetingId, int myUserId) {
        this.mTalkId = talkId;
        this.mMeetingId = meetingId;
        this.mMyUserId = myUserId;
    }

    public String getMeetingId() {
        return mMeetingId;
    }

    public int getMyUserId() {
        return mMyUserId;
    }

    public int getTalkId() {
        return mTalkId;
    }

    /**
     * Stores the argument as given and returns this so that calls can chain. For example, new
     * AnnotationLocalMeetingConfig().setTalkId(1).setMyUserId(2) yields talk id 1 and user id 2,
     * with an empty meeting id.
     */
    public AnnotationLocalMeetingConfig setMeetingId(String meetingId) {
        this.mMeetingId = meetingId;
        return this;
    }

    public AnnotationLocalMeetingConfig setMyUserId(int myUserId) {
        this.mMyUserId = myUserId;
        return this;
    }

    public AnnotationLocalMeetingConfig setTalkId(int talkId) {
        this.mTalkId = talkId;
        return this;
    }

    @Override
    public String toString() {
        return "AnnotationLocalMeetingConfig{" +
            "talkId=" + mTalkId + "," +
            "meetingId=" + mMeetingId + "," +
            "myUserId=" + mMyUserId + "," +
            "}";
    }

    @Keep
    private int mTalkId = 0;

    @Keep
    private String mMeetingId = "";

    @Keep
    private int mMyUserId = 0;
}
