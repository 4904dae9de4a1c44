/*
 * Declares the static entry points for app-to-app messaging, profile values and observer
 * registration. Every method is native, so its body is supplied by native code through JNI, not by
 * Java. Results come back through the Callback argument, except bindService, which returns a
 * Response directly.
 */
package com.lanvilio.aqua.app_communication;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

@Keep
public class AppCommunication {
    @Keep
    public static native Response<Void> bindService(String appId, String appKey);
    @Keep
    public static native void deleteProfile(String key, @NonNull Callback<Void> callback);
    @Keep
    public static native void getAppList(@NonNull Callback<ArrayList<String>> callback);
    @Keep
    public static native void getProfile(String key, String appId, @NonNull Callback<String> callback);
    @Keep
    public static native void notify(String event, String detail, @NonNull Callback<Void> callback);
    @Keep
    public static native void sendRequest(String appId, String key, String detail, @NonNull Callback<String> callback);
    /**
     * Takes the same arguments as sendRequest plus a long timeout, whose unit is not stated here.
     */
    @Keep
    public static native void sendRequest2(String appId, String key, String detail, long timeout, @NonNull Callback<String> callback);
    /**
     * Takes a long request id, the same type that AppCommunicationObserver.onRequest receives.
     */
    @Keep
    public static native void sendResponse(long requestId, String detail, @NonNull Callback<Void> callback);
    @Keep
    public static native void setProfile(String key, String value, @NonNull Callback<Void> callback);
    @Keep
    public static native void addObserver(AppCommunicationObserver value);
    @Keep
    public static native void removeObserver(AppCommunicationObserver value);
}
