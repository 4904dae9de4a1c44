/*
 * Pair of on/off flags for the audio and video devices, passed with a remote ID to
 * RemoteDesktop.joinRemoteControl; both flags default to off, and the setters return this for
 * chaining.
 */
package com.lanvilio.aqua.remote_desktop;

import androidx.annotation.Keep;

@Keep
public final class MediaConfig {
    @Keep
    public MediaConfig(boolean audioDeviceOn, boolean videoDeviceOn) {
        this.mAudioDeviceOn = audioDeviceOn;
        this.mVideoDeviceOn = videoDeviceOn;
    }

    public MediaConfig() {
        this.mAudioDeviceOn = false;
        this.mVideoDeviceOn = false;
    }

    public boolean getAudioDeviceOn() {
        return this.mAudioDeviceOn;
    }

    public boolean getVideoDeviceOn() {
        return this.mVideoDeviceOn;
    }

    public MediaConfig setAudioDeviceOn(boolean iAudioDeviceOn) {
        this.mAudioDeviceOn = iAudioDeviceOn;
        return this;
    }

    public MediaConfig setVideoDeviceOn(boolean iVideoDeviceOn) {
        this.mVideoDeviceOn = iVideoDeviceOn;
        return this;
    }

    @Override
    public String toString() {
        // A default instance prints MediaConfig{audioDeviceOn=false,videoDeviceOn=false,}, with a
        // comma before the closing brace.
        return "MediaConfig{audioDeviceOn=" + this.mAudioDeviceOn + ",videoDeviceOn=" + this.mVideoDeviceOn + ",}";
    }

    @Keep
    private boolean mAudioDeviceOn;
    @Keep
    private boolean mVideoDeviceOn;
}
