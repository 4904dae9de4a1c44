/*
 * Holds four on/off switches for media: for audio and for video separately, whether the device is
 * on and whether sending is on. It is built through the constructor or through chained setters
 * that each return this.
 */
package com.lanvilio.aqua.share;

import androidx.annotation.Keep;

@Keep
public final class MediaConfig {
    public MediaConfig() {
        // All four switches start false, so each one has to be set explicitly to be on.
        mAudioSendOn = false;
        mAudioDeviceOn = false;
        mVideoSendOn = false;
        mVideoDeviceOn = false;
    }

    /**
     * The argument order is send before device for each medium, with audio first: new
     * MediaConfig(true, false, false, false) turns on only audioSendOn. This differs from the
     * getter order below, where the device switch comes first.
     */
    @Keep
    public MediaConfig(boolean audioSendOn, boolean audioDeviceOn, boolean videoSendOn, boolean videoDeviceOn)
    {
        this.mAudioSendOn = audioSendOn;
        this.mAudioDeviceOn = audioDeviceOn;
        this.mVideoSendOn = videoSendOn;
        this.mVideoDeviceOn = videoDeviceOn;
    }

    //音频设备开关
    public  boolean getAudioDeviceOn() { return mAudioDeviceOn; }
    //音频发送开关
    public  boolean getAudioSendOn() { return mAudioSendOn; }
    //视频设备开关
    public  boolean getVideoDeviceOn() { return mVideoDeviceOn; }
    //视频发送开关
    public  boolean getVideoSendOn() { return mVideoSendOn; }
    public MediaConfig setAudioDeviceOn(boolean audioDeviceOn) { mAudioDeviceOn = audioDeviceOn; return this; }
    public MediaConfig setAudioSendOn(boolean audioSendOn) { mAudioSendOn = audioSendOn; return this; }
    public MediaConfig setVideoDeviceOn(boolean videoDeviceOn) { mVideoDeviceOn = videoDeviceOn; return this; }
    public MediaConfig setVideoSendOn(boolean videoSendOn) { mVideoSendOn = videoSendOn; return this; }

    @Override
    public String toString()
    {StringBuilder builder = new StringBuilder(128);
        // A default object prints as
        // MediaConfig{audioSendOn=false,audioDeviceOn=false,videoSendOn=false,videoDeviceOn=false,}.
        builder.append("MediaConfig").append("{");
        builder.append("audioSendOn=").append(mAudioSendOn).append(",");
        builder.append("audioDeviceOn=").append(mAudioDeviceOn).append(",");
        builder.append("videoSendOn=").append(mVideoSendOn).append(",");
        builder.append("videoDeviceOn=").append(mVideoDeviceOn).append(",");
        builder.append("}");
        return builder.toString();
    }

    @Keep
    private boolean mAudioSendOn;

    @Keep
    private boolean mAudioDeviceOn;

    @Keep
    private boolean mVideoSendOn;

    @Keep
    private boolean mVideoDeviceOn;
}
