/*
 * Tells the native layer when the app enters the foreground or the background through two static
 * native calls.
 */
package com.lanvilio.aqua.power;

import androidx.annotation.Keep;

public class PowerManager {
    static {
        // Runs once when the class loads and must succeed before either native method can be
        // bound.
        System.loadLibrary("abase");
    }

    ////////////////////////////////////////////////////////////////////////////////
    //// 电源管理
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * 进入前台
     *
     */
    @Keep
    public static native void enterForeground();

    /**
     * 进入后台
     *
     */
    @Keep
    public static native void enterBackground();

}
