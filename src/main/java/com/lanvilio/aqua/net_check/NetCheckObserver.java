/*
 * Callback base class whose single method is empty; subclasses override it to receive a check id
 * and its result.
 */
package com.lanvilio.aqua.net_check;

import androidx.annotation.Keep;

@Keep
public class NetCheckObserver {
    @Keep
    public void onNetCheckResultUpdate(int netCheckId, NetCheckResult result) {

    }
}
