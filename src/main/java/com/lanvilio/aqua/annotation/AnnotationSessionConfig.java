/*
 * Holds a meeting id and a user id as a mutable value, set by the two-argument constructor or by
 * setters that return this for chaining.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class AnnotationSessionConfig {
    /**
     * Defaults are an empty meeting id and a user id of zero.
     */
    public AnnotationSessionConfig() {}

    @Keep
    public AnnotationSessionConfig(String meetingId, int userId) {
        this.mMeetingId = meetingId;
        this.mUserId = userId;
    }

    public String getMeetingId() {
        return mMeetingId;
    }

    public int getUserId() {
        return mUserId;
    }

    public AnnotationSessionConfig setMeetingId(String meetingId) {
        this.mMeetingId = meetingId;
        return this;
    }

    public AnnotationSessionConfig setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    @Override
    public String toString() {
        // Example: meeting m1 and user 5 print as AnnotationSessionConfig{meetingId=m1,userId=5,}.
        return "AnnotationSessionConfig{" +
                "meetingId=" + mMeetingId + "," +
                "userId=" + mUserId + "," +
                "}";
    }

    @Keep
    private String mMeetingId = "";

    @Keep
    private int mUserId = 0;
}
