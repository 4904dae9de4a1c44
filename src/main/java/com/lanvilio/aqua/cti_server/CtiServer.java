/*
 * Every method here is static and native, so the bodies run outside Java. Most calls return a
 * Response directly. Observer registration takes a CtiServerObserver.
 */
package com.lanvilio.aqua.cti_server;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

@Keep
public class CtiServer {
    @Keep
    public static native void addObserver(CtiServerObserver observer);
    @Keep
    public static native Response<Void> cancelPairing(String uri);
    @Keep
    public static native Response<String> generatePairingCode();
    @Keep
    public static native Response<Boolean> getIsOnCtiMode();
    @Keep
    public static native void removeObserver(CtiServerObserver observer);
    @Keep
    public static native Response<Void> setAppId(String id);
    /**
     * Unlike the other calls, this one returns nothing, and its outcome arrives only through the
     * callback.
     */
    @Keep
    public static native void startPairing(String pairingCode, Callback<Void> callback);
    @Keep
    public static native Response<Void> startServer();
}
