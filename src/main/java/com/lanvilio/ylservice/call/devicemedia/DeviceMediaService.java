package com.lanvilio.ylservice.call.devicemedia;

import com.lanvilio.aqua.audio.Audio;
import com.lanvilio.aqua.audio.callbacks.AudioBizCodeCallback;
import com.lanvilio.aqua.audio.types.NoiseBlockConfig;
import com.lanvilio.aqua.audio.types.NoiseBlockResponse;
import com.lanvilio.aqua.audio.types.Noiseblock;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.service.meeting.ylservice.model.NoiseBlockLevel;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.utils.ModelUtil;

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

    @Override
    public void setSoftAnsEnable(NoiseBlockLevel level) {
        NoiseBlockConfig config = currentAns();
        Noiseblock filter = config == null ? Noiseblock.Off : Noiseblock.swigToEnum(config.getTns());
        Audio.enableAns(filter, ModelUtil.convert(level), new AudioBizCodeCallback() {
            @Override
            public void onAudioBizCodeCallback(int bizCode, String audioObjId) {
                YLogHelper.logI(TAG, "setSoftAnsEnable", bizCode);
            }
        });
    }

    @Override
    public NoiseBlockLevel getNoiseBlock() {
        NoiseBlockConfig config = currentAns();
        return config == null ? NoiseBlockLevel.Off : ModelUtil.conver(config);
    }

    /** The engine's high-pass filter and level, or null when it answers with an error. */
    private static NoiseBlockConfig currentAns() {
        NoiseBlockResponse response = Audio.isAnsEnabled();
        return response == null || response.getBizCode() != 900200 ? null : response.getData();
    }
}
