package com.lanvilio.ylservice.ytms;

import com.lanvilio.vc.mobile.BuildConfig;

/**
 * Which build of the product runs: the build type and the product flavor of BuildConfig. An empty
 * flavor is the default product.
 */
public final class VersionHelper {
    private VersionHelper() {
    }

    private static boolean isFlavor(String flavor) {
        return flavor.equalsIgnoreCase(BuildConfig.FLAVOR);
    }

    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    public static boolean isDefault() {
        return BuildConfig.FLAVOR.isEmpty() || isFlavor("default");
    }

    public static boolean isGoogle() {
        return isFlavor("google");
    }

    public static boolean isYunCe() {
        return isFlavor("yunce");
    }

    public static boolean isYmsVersion() {
        return isFlavor("yms");
    }

    public static boolean isDevelop() {
        return isFlavor("develop");
    }

    public static boolean isHook() {
        return isFlavor("hook");
    }
}
