/*
 * Overridable no-op handlers for FusionRpc events: app state changes keyed by service name, a
 * readiness signal, and notify messages carrying type and content strings.
 */
package com.lanvilio.aqua.fusion_rpc;

import androidx.annotation.Keep;

@Keep
public class FusionRpcObserver {

    @Keep
    public void onAppStateChanged(
        String serviceName,
        int state
    ) { }

    @Keep
    public void onReady() { }

    @Keep
    public void onNotify(
        String serviceName,
        String type,
        String content
    ) { }

}
