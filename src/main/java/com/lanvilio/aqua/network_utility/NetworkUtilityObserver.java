/*
 * Base class with empty onProxyChange and onSmChange hooks for subclasses to override.
 */
package com.lanvilio.aqua.network_utility;

import androidx.annotation.Keep;

@Keep
public class NetworkUtilityObserver {
    @Keep
    public void onProxyChange() {
    }

    @Keep
    public void onSmChange() {
    }
}
