/*
 * Static entry points, each implemented in native code, for setting up SDK authentication, running
 * it and reading its state. The setters and getAuthState return a Response at once, while auth
 * reports its outcome later through the Callback it is given; SdkAuthObserver instances are
 * registered and dropped with addObserver and removeObserver.
 */
package com.lanvilio.aqua.sdk_auth;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

@Keep
public class SdkAuth {
    @Keep
    public static native Response<Void> setUseSdkAuth(final boolean useSdkAuth);

    @Keep
    public static native Response<Void> setAndroidInfo(final String packageName,
                                                       final String signature);

    @Keep
    public static native Response<Void> setIosInfo(final String bundleID);


    @Keep
    public static native void auth(final String appKey,
                                   final String signature,
                                   final Callback<Void> cb);

    @Keep
    public static native Response<AuthState.Data> getAuthState();

    //添加Observer
    @Keep
    public static native void addObserver(final SdkAuthObserver observer);

    //移除Observer
    @Keep
    public static native void removeObserver(final SdkAuthObserver observer);
}
