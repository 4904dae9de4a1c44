/*
 * Bundles the media details passed to MeetingObserver.onMediaContentReady: a MediaContent object,
 * audio-only and audio-connect flags, a MeetingAccelerateRes value and an audio endpoint id
 * string. The empty constructor creates fresh nested objects, so getters return non-null values by
 * default. The full constructor and the setters store whatever references they are given. Setters
 * return this for chaining, and toString nests the toString output of the two object fields.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meeting_common.MediaContent;

@Keep
public final class MeetingMediaContent {
    /** 媒体内容 */
    @Keep
    private MediaContent mMediaContent;

    /** 是否为纯音频模式 */
    @Keep
    private boolean mAudioOnly;

    /** 是否连接音频 */
    @Keep
    private boolean mIsConnectAudio;

    /** 会议加速 */
    @Keep
    private MeetingAccelerateRes mMeetingAccelerate;

    /** 会议音频endpointid */
    @Keep
    private String mMeetingAudioEndpointId;

    /**
     * Both nested objects are built here, so getMediaContent and getMeetingAccelerate return
     * non-null until a caller sets null. The endpoint id starts empty.
     */
    public MeetingMediaContent() {
        mMediaContent = new MediaContent();
        mAudioOnly = false;
        mIsConnectAudio = false;
        mMeetingAccelerate = new MeetingAccelerateRes();
        mMeetingAudioEndpointId = "";
    }

    /**
     * Keeps the passed MediaContent and MeetingAccelerateRes references themselves, so changes
     * made to those objects elsewhere show up through this one.
     */
    @Keep
    public MeetingMediaContent(MediaContent mediaContent, boolean audioOnly, boolean isConnectAudio, MeetingAccelerateRes meetingAccelerate, String meetingAudioEndpointId) {
        mMediaContent = mediaContent;
        mAudioOnly = audioOnly;
        mIsConnectAudio = isConnectAudio;
        mMeetingAccelerate = meetingAccelerate;
        mMeetingAudioEndpointId = meetingAudioEndpointId;
    }

    public boolean getAudioOnly() {
        return mAudioOnly;
    }

    public boolean getIsConnectAudio() {
        return mIsConnectAudio;
    }

    public MediaContent getMediaContent() {
        return mMediaContent;
    }

    public MeetingAccelerateRes getMeetingAccelerate() {
        return mMeetingAccelerate;
    }

    public String getMeetingAudioEndpointId() {
        return mMeetingAudioEndpointId;
    }

    public MeetingMediaContent setAudioOnly(boolean audioOnly) {
        this.mAudioOnly = audioOnly;
        return this;
    }

    public MeetingMediaContent setIsConnectAudio(boolean isConnectAudio) {
        this.mIsConnectAudio = isConnectAudio;
        return this;
    }

    /**
     * Replaces the held reference rather than updating the existing MediaContent in place.
     */
    public MeetingMediaContent setMediaContent(MediaContent mediaContent) {
        this.mMediaContent = mediaContent;
        return this;
    }

    public MeetingMediaContent setMeetingAccelerate(MeetingAccelerateRes meetingAccelerate) {
        this.mMeetingAccelerate = meetingAccelerate;
        return this;
    }

    public MeetingMediaContent setMeetingAudioEndpointId(String meetingAudioEndpointId) {
        this.mMeetingAudioEndpointId = meetingAudioEndpointId;
        return this;
    }

    /**
     * Object fields are appended through their own toString, so nested details appear inline. A
     * null field prints as "null".
     */
    @Override
    public String toString() {
        StringBuilder descriptionBuilder = new StringBuilder();
        descriptionBuilder.append("MeetingMediaContent{");
        descriptionBuilder.append("mediaContent=");
        descriptionBuilder.append(mMediaContent);
        descriptionBuilder.append(",");
        descriptionBuilder.append("audioOnly=");
        descriptionBuilder.append(mAudioOnly);
        descriptionBuilder.append(",");
        descriptionBuilder.append("isConnectAudio=");
        descriptionBuilder.append(mIsConnectAudio);
        descriptionBuilder.append(",");
        descriptionBuilder.append("meetingAccelerate=");
        descriptionBuilder.append(mMeetingAccelerate);
        descriptionBuilder.append(",");
        descriptionBuilder.append("meetingAudioEndpointId=");
        descriptionBuilder.append(mMeetingAudioEndpointId);
        descriptionBuilder.append(",");
        descriptionBuilder.append("}");
        return descriptionBuilder.toString();
    }
}
