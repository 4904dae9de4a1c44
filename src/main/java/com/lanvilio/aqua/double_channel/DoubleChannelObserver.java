/*
 * No-op listener with three hooks, each receiving a NetworkState; subclasses override only the
 * ones they need.
 */
package com.lanvilio.aqua.double_channel;

import androidx.annotation.Keep;

@Keep
public class DoubleChannelObserver {
    @Keep
    public void onAvailable(NetworkState netInfo){
    }
    @Keep
    public void onCapabilitiesChanged(NetworkState netInfo){
    }
    @Keep
    public void onLost(NetworkState netInfo){
    }
}
