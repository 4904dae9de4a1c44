/*
 * Exposes static native entry points for a net-disk login URL flow: open it with a type, read its
 * URL and data or its status, close it, and add or remove observers. Every call except observer
 * registration returns a Response, with Void where nothing comes back.
 */
package com.lanvilio.aqua.net_disk_account;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

@Keep
public class NetDiskAccount {
    @Keep
    public static native void addNetDiskLoginUrlStateObserver(NetDiskLoginUrlStateObserver observer);

    @Keep
    public static native Response<Void> closeNetDiskLoginUrl();

    @Keep
    public static native Response<LoginUriEx> getNetDiskLoginUrl();

    @Keep
    public static native Response<NetDiskLoginUrlStatus.Data> getNetDiskLoginUrlStatus();

    @Keep
    public static native Response<Void> openNetDiskLoginUrlWithType(String type);

    @Keep
    public static native void removeNetDiskLoginUrlStateObserver(NetDiskLoginUrlStateObserver observer);
}
