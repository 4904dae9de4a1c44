/*
 * Receiver for FusionCloud start and stop events; both handlers are empty until overridden, and
 * the stop event carries a status code and a reason string.
 */
package com.lanvilio.aqua.fusion_cloud;

import androidx.annotation.Keep;

@Keep
public class FusionCloudObserver {

    @Keep
    public void onUcFusionCloudStart() { }

    @Keep
    public void onUcFusionCloudStop(
        int statusCode,
        String reason
    ) { }

}
