package com.lanvilio.aqua;

import android.os.Build;

import androidx.annotation.Keep;

/**
 * Static reads of android.os.Build values; nothing is cached.
 */
@Keep
public class SystemInfo {
    /**
     * get the operating system sdk version
     *
     * @return the sdk version for example 23
     */
    @Keep
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * get the operating system device type
     *
     * @return the device type, formatted as brand/model
     */
    @Keep
    public static String getDeviceType() {
        // Brand "b" and model "m" give "b/m"; a slash inside either value is not escaped.
        return Build.BRAND + "/" + Build.MODEL;
    }

    /**
     * get the operating system device manufacturer
     *
     * @return the device manufacturer
     */
    @Keep
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
