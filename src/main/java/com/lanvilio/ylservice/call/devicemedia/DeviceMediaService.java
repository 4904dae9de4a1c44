/*
 * Keeps the camera-mute and screen-capture states in two fields and tells every registered
 * listener when they are set, while audio capture and noise suppression go straight to the
 * engine's Audio API. Noise suppression is read back from the engine on each call, not cached
 * here. Listeners are called on the thread that changes the state.
 */
package com.lanvilio.ylservice.call.devicemedia;

import com.lanvilio.aqua.audio.Audio;
import com.lanvilio.aqua.audio.callbacks.AudioBizCodeCallback;
import com.lanvilio.aqua.audio.types.NoiseBlockConfig;
import com.lanvilio.aqua.audio.types.NoiseBlockResponse;
import com.lanvilio.aqua.audio.types.Noiseblock;
import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.service.meeting.ylservice.model.NoiseBlockLevel;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.utils.ModelUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine's audio capture reads its source (default, MIC or VOICE_COMMUNICATION) from the
 * profile when it opens the microphone, so a new source takes effect once the capture restarts.
 */
public class DeviceMediaService implements IDeviceMediaService {
    private static final String TAG = "DeviceMediaService";
    /**
     * A copy-on-write list, so each notifying loop walks a snapshot and a listener may add or
     * remove listeners from inside its callback without disturbing that loop.
     */
    private final List<IDeviceMediaListener> listeners = new CopyOnWriteArrayList<>();
    private boolean cameraMute;
    private boolean screenCapturing;

    @Override
    public void updateAudioSource() {
        Result result = Audio.restartAudioCapture();
        // A null engine result is logged as null rather than dereferenced.
        YLogHelper.logI(TAG, "updateAudioSource", result == null ? null : result.getBizCode());
    }

    @Override
    public void setSoftAnsEnable(NoiseBlockLevel level) {
        NoiseBlockConfig config = currentAns();
        // The current filter is read first and passed back unchanged, so only the level changes;
        // if the engine answers with an error, the filter falls back to Off.
        Noiseblock filter = config == null ? Noiseblock.Off : Noiseblock.swigToEnum(config.getTns());
        Audio.enableAns(filter, ModelUtil.convert(level), new AudioBizCodeCallback() {
            @Override
            public void onAudioBizCodeCallback(int bizCode, String audioObjId) {
                // The engine's code is only logged; the caller of setSoftAnsEnable is not told
                // whether it worked.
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
        // A missing response and a non-Success code are treated alike, so callers see null.
        return response == null || response.getBizCode() != BizCode.Success ? null : response.getData();
    }

    @Override
    public void addDeviceMediaListener(IDeviceMediaListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeDeviceMediaListener(IDeviceMediaListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean isCameraMute() {
        return cameraMute;
    }

    @Override
    public void setCameraMute(boolean mute, boolean byUser) {
        // byUser is only logged; listeners are notified even when mute is unchanged.
        YLogHelper.logI(TAG, "setCameraMute " + mute + " byUser " + byUser);
        cameraMute = mute;
        for (IDeviceMediaListener listener : listeners) {
            listener.onCameraMuteChanged(mute);
        }
    }

    @Override
    public boolean isScreenCaptureStarting() {
        return screenCapturing;
    }

    /** The phone's screen (not a desktop's) is captured for the meeting from now on. */
    @Override
    public void startScreenCapture() {
        // Not guarded, so starting twice notifies listeners twice.
        screenCapturing = true;
        for (IDeviceMediaListener listener : listeners) {
            listener.onScreenCaptureStart(false);
        }
    }

    @Override
    public void stopScreenCapture() {
        // A stop without a prior start, or a second stop, notifies nobody.
        if (!screenCapturing) {
            return;
        }
        screenCapturing = false;
        for (IDeviceMediaListener listener : listeners) {
            listener.onScreenCaptureStop();
        }
    }
}
