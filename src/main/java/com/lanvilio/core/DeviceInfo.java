package com.lanvilio.core;

import com.lanvilio.vc.mobile.BuildConfig;

/** Facts about this build of the app that reports carry. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The customer build's id, empty for the standard build. */
    public static String getCustomId() {
        return BuildConfig.CUSTOM_ID;
    }
}
