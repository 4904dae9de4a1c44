/*
 * Exposes enterprise settings as static native calls. Each getter hands its result to a Callback
 * typed with the matching value class, and observers passed to addObserver are notified of changes
 * until they are passed to removeObserver.
 */
package com.lanvilio.aqua.enterprise_config;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;

@Keep
public class EnterpriseConfig {
    @Keep
    public static native void addObserver(EnterpriseConfigObserver observer);

    @Keep
    public static native void getCustomConfig(Callback<CustomConfig> callback);

    @Keep
    public static native void getScreenCaptureConfig(Callback<ScreenCaptureConfig> callback);

    @Keep
    public static native void getSensitiveWordConfig(Callback<SensitiveWordConfig> callback);

    @Keep
    public static native void getSmConfig(Callback<SmConfig> callback);

    @Keep
    public static native void removeObserver(EnterpriseConfigObserver observer);
}
