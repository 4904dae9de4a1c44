/*
 * Observer base class whose callbacks are all empty, so a subclass overrides only those it needs.
 */
package com.lanvilio.aqua.net_disk_account;

import androidx.annotation.Keep;

@Keep
public class NetDiskLoginUrlStateObserver {
    @Keep
    public void onClosed(int reason, String extraData) {}

    @Keep
    public void onConfirmed() {}

    @Keep
    public void onGetting() {}

    @Keep
    public void onWaitingScan(String data, LoginUri uri) {}
}
