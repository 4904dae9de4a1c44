package com.lanvilio.core;

import com.lanvilio.ylservice.NativeInit;

import fk.AppActivityManager;

/** The state of the media engine (started through NativeInit) and of the app around it. */
public final class CoreManager {

    /** The kind of client this build is, as reports name it. */
    public static final String APP_TYPE = "mobile";

    private CoreManager() {
    }

    /** True once the engine has started. */
    public static boolean isInited() {
        return NativeInit.isInited();
    }

    public static boolean isInitialized() {
        return isInited();
    }

    public static boolean isReady() {
        return isInited();
    }

    public static boolean isEnabled() {
        return isInited();
    }

    public static String getAppType() {
        return APP_TYPE;
    }

    /**
     * True when no screen of the app is in front: the user has left it. A screen asking while it
     * is created (a push's trampoline) has not started yet, so it does not count itself.
     */
    public static boolean hasExitApp() {
        return !AppActivityManager.getInstance().isForeground();
    }
}
