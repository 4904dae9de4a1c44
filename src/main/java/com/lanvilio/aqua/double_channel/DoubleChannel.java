/*
 * Static native calls for managing channels per network type. Every call except addObserver and
 * removeObserver returns a Response synchronously. Int-valued results come boxed as
 * NetworkType.Data or SignalLevel.Data, because a generic type argument cannot be the primitive
 * int.
 */
package com.lanvilio.aqua.double_channel;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

import java.util.ArrayList;

@Keep
public class DoubleChannel {
    @Keep
    public static native void addObserver(DoubleChannelObserver observer);
    @Keep
    public static native Response<ArrayList<NetworkState>> createChannel(@NetworkType int networkType);
    @Keep
    public static native Response<Void> destroyChannel(int index);
    @Keep
    public static native Response<Boolean> getDoubleChannelEnable();
    @Keep
    public static native Response<NetworkType.Data> getNewNetworkType();
    @Keep
    public static native Response<SignalLevel.Data> getSignalsLevel(NetworkState stateInfo);
    @Keep
    public static native Response<Boolean> isDoubleChannelActive();
    @Keep
    public static native void removeObserver(DoubleChannelObserver observer);
    @Keep
    public static native Response<Void> setDoubleChannelEnable(boolean enabled);
    @Keep
    public static native Response<Void> setNewNetworkType(@NetworkType int type);
}
