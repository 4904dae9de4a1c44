/*
 * Exposes share and portrait video settings as static native calls. Each setter takes an int or a
 * boolean and returns a Response with no payload, and each getter returns a Response that wraps
 * the current value. Observers are registered and removed through the observer pair. The native
 * library must be loaded before any call, or the JVM throws UnsatisfiedLinkError.
 */
package com.lanvilio.aqua.video_setting;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.video.PortraitResolution;
import com.lanvilio.aqua.video.ShareMode;
import com.lanvilio.aqua.video.ShareResolution;

@Keep
@SuppressWarnings("unused")
public class VideoSetting {

    @Keep
    public static native void addObserver(VideoSettingObserver cb);

    @Keep
    public static native void removeObserver(VideoSettingObserver cb);


    /**
     * set the resolution of share
     *
     * @see ShareResolution
     */
    @Keep
    public static native Response<Void> setShareResolution(int value);

    @Keep
    public static native Response<ShareResolution.Data> getShareResolution();

    /**
     * Set the resolution of portrait
     *
     * @see PortraitResolution
     */
    @Keep
    public static native Response<Void> setPortraitResolution(int value);

    @Keep
    public static native Response<PortraitResolution.Data> getPortraitResolution();

    /**
     * set local share stream mode
     *
     * @see ShareMode
     */
    @Keep
    public static native Response<Void> setShareModeConfig(int value);

    @Keep
    public static native Response<ShareMode.Data> getShareModeConfig();


    /**
     * Unlike the other setters, this one takes a boolean, and its getter returns a boxed Boolean
     * rather than a Data wrapper.
     */
    @Keep
    public static native Response<Void> setShareSmoothConfig(boolean value);

    @Keep
    public static native Response<Boolean> getShareSmoothConfig();

}
