/*
 * Declares the static native entry points of the network check. create returns a Response holding
 * an Integer, and the start, stop, destory and getNetCheckResult calls each take an int
 * netCheckId. Observers registered with addObserver are kept by the native side until they are
 * passed to removeObserver.
 */
package com.lanvilio.aqua.net_check;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

@Keep
public class NetCheck {
    @Keep
    public native static Response<Integer> create();

    @Keep
    public native static Response<Void> destory(int netCheckId);

    @Keep
    public native static void addObserver(NetCheckObserver observer);

    @Keep
    public native static void removeObserver(NetCheckObserver observer);

    @Keep
    public native static Response<NetCheckResult> getNetCheckResult(int netCheckId);

    @Keep
    public native static Response<Void> start(int netCheckId);

    @Keep
    public native static Response<Void> stop(int netCheckId);
}
