/*
 * Static native calls: start returns a Response directly, while getAppList and sendRequest deliver
 * results to a Callback. FusionRpcObserver instances are added and removed here, and that class
 * declares handlers for ready, state and notify events.
 */
package com.lanvilio.aqua.fusion_rpc;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

@Keep
public class FusionRpc {

    @Keep
    public static native Response<Void> start();

    @Keep
    public static native void addObserver(FusionRpcObserver observer);

    @Keep
    public static native void removeObserver(FusionRpcObserver observer);

    @Keep
    public static native void getAppList(Callback<ArrayList<String>> callback);

    @Keep
    public static native void sendRequest(
        String serviceName,
        String apiComposite,
        String parameters,
        long timeoutInMs,
        Callback<String> callback
    );

}
