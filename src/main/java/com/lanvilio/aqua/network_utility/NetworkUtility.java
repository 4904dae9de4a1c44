/*
 * Declares the static native entry points for proxy and "Sm" settings; their bodies live in native
 * code. Getters and setters return a Response. checkProxyConnection instead reports through a
 * Callback. addObserver and removeObserver register and drop NetworkUtilityObserver instances.
 */
package com.lanvilio.aqua.network_utility;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

@Keep
public class NetworkUtility {
    @Keep
    public static native void addObserver(NetworkUtilityObserver observer);

    /**
     * Returns nothing itself; its outcome reaches the caller only through the callback, unlike the
     * other calls here.
     */
    @Keep
    public static native void checkProxyConnection(ProxyConfig config, Callback<Void> callback);

    @Keep
    public static native Response<ProxyConfig> getProxyConfig();

    @Keep
    public static native Response<Boolean> getProxyEnable();

    @Keep
    public static native Response<Boolean> getSmEnable();

    @Keep
    public static native void removeObserver(NetworkUtilityObserver observer);

    @Keep
    public static native Response<Void> setProxyConfig(ProxyConfig config);

    @Keep
    public static native Response<Void> setProxyEnable(boolean enable);

    @Keep
    public static native Response<Void> setSmEnable(boolean enable);
}
