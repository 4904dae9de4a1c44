/*
 * Holds one track event as an int type, a content string and a meeting id. The strings start empty
 * rather than null and the type starts at 0. Each setter returns this, so several fields can be
 * set in one chained call.
 */
package com.lanvilio.aqua.event_track;

import androidx.annotation.Keep;

/**
 * 用于描述track事件的信息
 */
@Keep
public final class MediaTrackInfo {

    /**
     * (methodref: MediaTrackInfo.getType)
     */
    @Keep
    private        int    mType = 0;
    /**
     * (methodref: MediaTrackInfo.getContent)
     */
    @Keep
    private        String mContent = "";
    /**
     * (methodref: MediaTrackInfo.getMeetingId)
     */
    @Keep
    private        String mMeetingId = "";

    public MediaTrackInfo()
    {
    }

    @Keep
    public MediaTrackInfo(int mType, String mContent, String mMeetingId)
    {
        this.mType = mType;
        this.mContent = mContent;
        this.mMeetingId = mMeetingId;
    }

    public String getContent()
    {
        return mContent;
    }

    public String getMeetingId()
    {
        return mMeetingId;
    }

    public int getType()
    {
        return mType;
    }

    public MediaTrackInfo setContent(String value)
    {
        mContent = value;
        return this;
    }

    public MediaTrackInfo setMeetingId(String value)
    {
        mMeetingId = value;
        return this;
    }

    public MediaTrackInfo setType(int value)
    {
        mType = value;
        return this;
    }

    @Override
    public String toString()
    {
        // A null stored through the constructor or a setter prints as the word null here, because
        // string concatenation does not throw on null.
        return "MediaTrackInfo{" + "type=" + mType + "," + "content=" + mContent + "," + "meetingId=" + mMeetingId + "," + "}";
    }
}
