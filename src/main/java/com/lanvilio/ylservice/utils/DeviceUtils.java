package com.lanvilio.ylservice.utils;

import android.os.Build;

import app.AppContext;

import java.util.Locale;

/** Facts about the device: maker, language, and a summary for crash logs. */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static boolean isHuaWei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "huawei".equalsIgnoreCase(Build.BRAND);
    }

    /** A tablet: the app's smallest screen width is 600dp or more. */
    public static boolean isTablet() {
        return AppContext.getContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The language of the default locale, with its country when it has one (zh-CN, en). */
    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + country;
    }

    /** Appends the device's maker, model and Android version to the log text, and returns it. */
    public static StringBuilder dumpPhoneInfo(StringBuilder log) {
        return log.append("\nManufacturer: ").append(Build.MANUFACTURER)
                .append("\nModel: ").append(Build.MODEL)
                .append("\nAndroid: ").append(Build.VERSION.RELEASE)
                .append(" (API ").append(Build.VERSION.SDK_INT).append(")")
                .append("\nLanguage: ").append(getLanguage());
    }
}
