/*
 * Describes one meeting stream: a meeting id, a user id, a direction, a width and height, and a
 * share-smooth flag. It is a plain mutable bean with chaining setters. No value is range-checked,
 * so a direction of 7 or a negative width is stored as given.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class MeetingStreamInfo {

    @Keep
    private String mMeetingId;

    @Keep
    private int mUserId;

    /**
     * By convention this field holds one of the MediaDirection constants 0 to 3. The field type is
     * plain int, so it accepts any value.
     */
    @Keep
    private int mDirection;

    @Keep
    private int mWidth;

    @Keep
    private int mHeight;

    @Keep
    private boolean mShareSmooth;

    /**
     * The defaults are an empty meeting id, user 0, the Inactive (0) direction, a 0 by 0 size and
     * the share-smooth flag off.
     */
    public MeetingStreamInfo() {
        mMeetingId = "";
        mUserId = 0;
        mDirection = MediaDirection.Inactive;
        mWidth = 0;
        mHeight = 0;
        mShareSmooth = false;
    }

    @Keep
    public MeetingStreamInfo(String meetingId,
            int userId,
            int direction,
            int width,
            int height,
            boolean shareSmooth
    ) {
        mMeetingId = meetingId;
        mUserId = userId;
        mDirection = direction;
        mWidth = width;
        mHeight = height;
        mShareSmooth = shareSmooth;
    }

    public int getDirection() {
        return mDirection;
    }

    public int getHeight() {
        return mHeight;
    }

    public String getMeetingId() {
        return mMeetingId;
    }

    public boolean getShareSmooth() {
        return mShareSmooth;
    }

    public int getUserId() {
        return mUserId;
    }

    public int getWidth() {
        return mWidth;
    }

    public MeetingStreamInfo setDirection(int value) {
        mDirection = value;
        return this;
    }

    public MeetingStreamInfo setHeight(int value) {
        mHeight = value;
        return this;
    }

    /**
     * Stores the reference as given, so null is accepted and toString then prints meetingId=null.
     */
    public MeetingStreamInfo setMeetingId(String value) {
        mMeetingId = value;
        return this;
    }

    public MeetingStreamInfo setShareSmooth(boolean value) {
        mShareSmooth = value;
        return this;
    }

    public MeetingStreamInfo setUserId(int value) {
        mUserId = value;
        return this;
    }

    public MeetingStreamInfo setWidth(int value) {
        mWidth = value;
        return this;
    }

    @Override
    public String toString() {
        return "MeetingStreamInfo{"
            + "meetingId=" + mMeetingId + ","
            + "userId=" + mUserId + ","
            + "direction=" + mDirection + ","
            + "width=" + mWidth + ","
            + "height=" + mHeight + ","
            + "shareSmooth=" + mShareSmooth + ","
            + "}";
    }
}
