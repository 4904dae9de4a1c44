/*
 * Exposes video profile settings as static native methods whose bodies are supplied by native
 * code, not Java. Each getter returns its value inside a Response, and each setter returns
 * Response<Void>, so callers read the outcome from the Response. addObserver and removeObserver
 * take a VideoProfileObserver, whose only method is onShareModeConfigChanged.
 */
package com.lanvilio.aqua.video_profile;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

@Keep
public class VideoProfile {

    /**
     * Java keeps no list of observers; both this method and removeObserver go straight to native
     * code.
     */
    @Keep
    public static native void addObserver(VideoProfileObserver result);

    @Keep
    public static native Response<Boolean> get1080P60FpsEnable();

    @Keep
    public static native Response<Boolean> get4KMainStreamEnable();

    @Keep
    public static native Response<Boolean> get4KShareEnable();

    /**
     * Enum-like results come back as the Data wrappers of DevicePerformanceLevel, HardwareType or
     * ShareMode, whose getData returns the int constant.
     */
    @Keep
    public static native Response<DevicePerformanceLevel.Data> getDevicePerformanceLevel();

    @Keep
    public static native Response<DumpConfig> getDumpConfig();

    @Keep
    public static native Response<Boolean> getFrameLevelRateCtrlEnable();

    @Keep
    public static native Response<Boolean> getFrameLogEnable();

    @Keep
    public static native Response<Boolean> getH265EncodeEnable();

    @Keep
    public static native Response<Boolean> getHardwareEnable();

    @Keep
    public static native Response<HardwareType.Data> getHardwareType();

    @Keep
    public static native Response<Integer> getHighPerformanceSubscribeMaxScore();

    @Keep
    public static native Response<Integer> getLowPerformanceSubscribeMaxScore();

    @Keep
    public static native Response<Boolean> getNamePlateEnable();

    @Keep
    public static native Response<ShareMode.Data> getShareModeConfig();

    @Keep
    public static native Response<Integer> getShareStreamFps();

    @Keep
    public static native Response<Boolean> getSvcVisualControlEnable();

    @Keep
    public static native Response<Integer> getVideoStreamFps();

    @Keep
    public static native Response<Boolean> getYuv444Enable();

    @Keep
    public static native void removeObserver(VideoProfileObserver result);

    /**
     * Each setter passes its argument, named result, to native code as the new value, with no
     * check in Java first.
     */
    @Keep
    public static native Response<Void> set1080P60FpsEnable(boolean result);

    @Keep
    public static native Response<Void> set4KMainStreamEnable(boolean result);

    @Keep
    public static native Response<Void> set4KShareEnable(boolean result);

    @Keep
    public static native Response<Void> setFrameLevelRateCtrlEnable(boolean result);

    @Keep
    public static native Response<Void> setFrameLogEnable(boolean result);

    @Keep
    public static native Response<Void> setH265EncodeEnable(boolean result);

    @Keep
    public static native Response<Void> setHardwareEnable(boolean result);

    /**
     * Takes a bare int such as HardwareType.Qualcomm (2), not a Data wrapper, so values outside
     * the constants reach native code unchanged.
     */
    @Keep
    public static native Response<Void> setHardwareType(int result);

    @Keep
    public static native Response<Void> setHighPerformanceSubscribeMaxScore(int result);

    @Keep
    public static native Response<Void> setLowPerformanceSubscribeMaxScore(int result);

    @Keep
    public static native Response<Void> setNamePlateEnable(boolean result);

    /**
     * Takes a ShareMode int such as ShareMode.Smooth (1).
     */
    @Keep
    public static native Response<Void> setShareModeConfig(int result);

    @Keep
    public static native Response<Void> setShareStreamFps(int result);

    @Keep
    public static native Response<Void> setSvcVisualControlEnable(boolean result);

    /**
     * Has no matching getter; getHardwareEnable and setHardwareEnable form a separate pair.
     */
    @Keep
    public static native Response<Void> setUseHardwareCodec(boolean result);

    @Keep
    public static native Response<Void> setVideoStreamFps(int result);

    @Keep
    public static native Response<Void> setYuv444Enable(boolean result);
}
