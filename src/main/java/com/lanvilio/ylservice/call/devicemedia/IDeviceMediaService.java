package com.lanvilio.ylservice.call.devicemedia;

import com.lanvilio.service.meeting.ylservice.model.NoiseBlockLevel;

/** The media devices of the call: the microphone's capture, the local camera and the screen capture. */
public interface IDeviceMediaService {

    /**
     * Applies the audio source stored in the profile (audio.audiosource_config). The caller
     * writes the profile first.
     */
    void updateAudioSource();

    /** Sets the engine's noise suppression (ANS) level of the microphone; the high-pass filter stays. */
    void setSoftAnsEnable(NoiseBlockLevel level);

    /** The engine's noise suppression level; Off when the engine does not answer. */
    NoiseBlockLevel getNoiseBlock();

    void addDeviceMediaListener(IDeviceMediaListener listener);

    void removeDeviceMediaListener(IDeviceMediaListener listener);

    /** Whether this device's local camera is muted (its picture is not captured). */
    boolean isCameraMute();

    /** Mutes or unmutes the local camera; byUser tells whether the user asked for it. */
    void setCameraMute(boolean mute, boolean byUser);

    /** Whether this device's screen is being captured for sharing. */
    boolean isScreenCaptureStarting();

    void startScreenCapture();

    void stopScreenCapture();
}
