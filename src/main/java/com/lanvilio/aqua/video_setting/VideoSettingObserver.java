/*
 * Callback base class whose four methods do nothing by default, so a subclass overrides only the
 * changes it needs and passes itself to VideoSetting.addObserver.
 */
package com.lanvilio.aqua.video_setting;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings("unused")
public class VideoSettingObserver {

    /**
     * @see com.lanvilio.aqua.video.ShareResolution
     * */
    @Keep
    public void onShareResolutionChanged(int value) {}

    /**
     * @see com.lanvilio.aqua.video.PortraitResolution
     * */
    @Keep
    public void onPortraitResolutionChanged(int value){}

    @Keep
    public void onShareSmoothConfigChanged(boolean value){}

    @Keep
    public void onShareModeConfigChanged(int value){}
}
