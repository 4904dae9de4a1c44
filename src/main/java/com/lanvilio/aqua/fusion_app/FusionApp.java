/*
 * Static native methods that bind to a named service, register and unregister FusionAppObserver
 * instances, list apps, and read, set or delete a profile, send a notification or answer a
 * request. bindService returns its outcome directly as a Response; every other data call hands its
 * result to a Callback instead of returning it.
 */
package com.lanvilio.aqua.fusion_app;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

@Keep
public class FusionApp {

    @Keep
    public static native Response<Void> bindService(
        String serviceName,
        String appId
    );

    @Keep
    public static native void addObserver(FusionAppObserver observer);

    @Keep
    public static native void removeObserver(FusionAppObserver observer);

    @Keep
    public static native void getAppList(Callback<ArrayList<String>> callback);

    @Keep
    public static native void getProfile(
        String serviceName,
        String appId,
        Callback<String> callback
    );

    @Keep
    public static native void setProfile(
        String serviceName,
        String profile,
        Callback<Void> callback
    );

    @Keep
    public static native void deleteProfile(
        String serviceName,
        Callback<Void> callback
    );

    @Keep
    public static native void notify(
        String serviceName,
        String content,
        Callback<Void> callback
    );

    /**
     * The long request id has the same type as the one FusionAppObserver.onRequest receives, which
     * pairs a reply with an incoming request.
     */
    @Keep
    public static native void sendResponse(
        long requestId,
        String content,
        Callback<Void> callback
    );

}
