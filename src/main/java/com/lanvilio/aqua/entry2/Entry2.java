/*
 * Exposes lifecycle and client settings as static JNI methods: create and destroy, start and stop,
 * and setters for paths, context, product and client details. start returns nothing and takes a
 * Callback<Void> for its outcome.
 */
package com.lanvilio.aqua.entry2;

import android.content.Context;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;

@Keep
public class Entry2 {
    @Keep
    public static native void create();

    @Keep
    public static native void destroy();

    @Keep
    public static native String getClientId();

    @Keep
    public static native String getClientInfo();

    @Keep
    public static native void setAppWorkPath(String path);

    @Keep
    public static native void setClientId(String clientId);

    @Keep
    public static native void setClientInfo(String clientInfo);

    @Keep
    public static native void setContext(Context context);

    @Keep
    public static native void setProductName(String productName);

    @Keep
    public static native void setProductType(int type);

    @Keep
    public static native void setProductVersion(String productVersion);

    @Keep
    public static native void setSyncTimeout(int timeout);

    @Keep
    public static native void start(String path, Callback<Void> callback);

    @Keep
    public static native void stop();

    static {
        // Runs once when the class initializes, before any of its native methods can be called; if
        // the library cannot be loaded, initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("abase");
    }
}
