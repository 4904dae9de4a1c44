package com.lanvilio.ylservice.call.devicemedia;

/** The media devices of the call: the microphone's capture. */
public interface IDeviceMediaService {

    /**
     * Applies the audio source stored in the profile (audio.audiosource_config). The caller
     * writes the profile first.
     */
    void updateAudioSource();
}
