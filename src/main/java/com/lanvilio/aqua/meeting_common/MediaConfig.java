/*
 * Holds six on/off switches for a meeting client's media: microphone device and sending, camera
 * device and sending, and whether share and whiteboard events are received. Every setter returns
 * this, so calls can be chained onto a new instance. No method checks one switch against another,
 * so for example video sending can be on while the camera device is off. Instances stay mutable
 * after construction.
 */
package com.lanvilio.aqua.meeting_common;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class MediaConfig {
    /**
     * All switches start off; the field initializers already give false, so this only restates the
     * default.
     */
    public MediaConfig() {
        mAudioSendOn = false;
        mAudioDeviceOn = false;
        mVideoSendOn = false;
        mVideoDeviceOn = false;
        mShareRecvOn = false;
        mWhiteboardRecvOn = false;
    }

    /**
     * Argument order differs from field declaration order: audio send comes before audio device,
     * and likewise for video, so swapping two adjacent booleans still compiles.
     */
    @Keep
    public MediaConfig(boolean audioSendOn, boolean audioDeviceOn, boolean videoSendOn, boolean videoDeviceOn, boolean shareRecvOn, boolean whiteboardRecvOn) {
        this.mAudioSendOn = audioSendOn;
        this.mAudioDeviceOn = audioDeviceOn;
        this.mVideoSendOn = videoSendOn;
        this.mVideoDeviceOn = videoDeviceOn;
        this.mShareRecvOn = shareRecvOn;
        this.mWhiteboardRecvOn = whiteboardRecvOn;
    }

    /**
     * 麦克风设备状态标记
     */
    @Keep
    private boolean mAudioDeviceOn = false;
    /**
     * 麦克风发送状态
     */
    @Keep
    private boolean mAudioSendOn = false;
    /**
     * 共享接收事件
     */
    @Keep
    private boolean mShareRecvOn = false;
    /**
     * 摄像头设备状态
     */
    @Keep
    private boolean mVideoDeviceOn = false;
    /**
     * 视频发送状态
     */
    @Keep
    private boolean mVideoSendOn = false;
    /**
     * 白板接收事件
     */
    @Keep
    private boolean mWhiteboardRecvOn = false;

    public boolean getAudioDeviceOn() {
        return mAudioDeviceOn;
    }

    public boolean getAudioSendOn() {
        return mAudioSendOn;
    }

    public boolean getShareRecvOn() {
        return mShareRecvOn;
    }

    public boolean getVideoDeviceOn() {
        return mVideoDeviceOn;
    }

    public boolean getVideoSendOn() {
        return mVideoSendOn;
    }

    public boolean getWhiteboardRecvOn() {
        return mWhiteboardRecvOn;
    }

    /**
     * 设置麦克风设备状态标记
     */
    public MediaConfig setAudioDeviceOn(boolean audioDeviceOn) {
        // Returns this so a config can be built in one expression, e.g. new
        // MediaConfig().setAudioDeviceOn(true).setAudioSendOn(true).
        mAudioDeviceOn = audioDeviceOn;
        return this;
    }
    /**
     * 设置麦克风发送状态
     */
    public MediaConfig setAudioSendOn(boolean audioSendOn) {
        // Each setter changes only its own switch; the other five keep their values.
        mAudioSendOn = audioSendOn;
        return this;
    }
    /**
     * 设置共享接收事件
     */
    public MediaConfig setShareRecvOn(boolean shareRecvOn) {
        mShareRecvOn = shareRecvOn;
        return this;
    }
    /**
     * 设置摄像头设备状态
     */
    public MediaConfig setVideoDeviceOn(boolean videoDeviceOn) {
        mVideoDeviceOn = videoDeviceOn;
        return this;
    }
    /**
     * 设置视频发送状态
     */
    public MediaConfig setVideoSendOn(boolean videoSendOn) {
        mVideoSendOn = videoSendOn;
        return this;
    }
    /**
     * 设置白板接收事件
     */
    public MediaConfig setWhiteboardRecvOn(boolean whiteboardRecvOn) {
        mWhiteboardRecvOn = whiteboardRecvOn;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists the fields in constructor argument order, each followed by a comma, so an all-off
        // config prints as
        // MediaConfig{audioSendOn=false,audioDeviceOn=false,...,whiteboardRecvOn=false,}.
        return "MediaConfig{" +
                "audioSendOn=" + mAudioSendOn +
                "," +
                "audioDeviceOn=" + mAudioDeviceOn +
                "," +
                "videoSendOn=" + mVideoSendOn +
                "," +
                "videoDeviceOn=" + mVideoDeviceOn +
                "," +
                "shareRecvOn=" + mShareRecvOn +
                "," +
                "whiteboardRecvOn=" + mWhiteboardRecvOn +
                "," +
                "}";
    }
}
