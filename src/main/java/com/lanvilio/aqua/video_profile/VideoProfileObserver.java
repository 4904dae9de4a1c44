/*
 * Provides a callback base class whose onShareModeConfigChanged does nothing unless a subclass
 * overrides it.
 */
package com.lanvilio.aqua.video_profile;

import androidx.annotation.Keep;

@Keep
public class VideoProfileObserver {

    @Keep
    public void onShareModeConfigChanged(int emShareMode) {
    }
}
