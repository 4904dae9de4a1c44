package com.lanvilio.ylservice.call.devicemedia;

import com.lanvilio.aqua.audio.Audio;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.ylservice.call.helper.YLogHelper;

/**
 * The engine's audio capture reads its source (default, MIC or VOICE_COMMUNICATION) from the
 * profile when it opens the microphone, so a new source takes effect once the capture restarts.
 */
public class DeviceMediaService implements IDeviceMediaService {
    private static final String TAG = "DeviceMediaService";

    @Override
    public void updateAudioSource() {
        Result result = Audio.restartAudioCapture();
        YLogHelper.logI(TAG, "updateAudioSource", result == null ? null : result.getBizCode());
    }
}
