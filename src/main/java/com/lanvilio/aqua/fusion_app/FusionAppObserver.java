/*
 * Handlers for FusionApp events, registered through FusionApp.addObserver; each body is empty, so
 * a subclass overrides only the events it needs and the rest do nothing. @Keep stops code
 * shrinking from removing or renaming the class and its handlers.
 */
package com.lanvilio.aqua.fusion_app;

import androidx.annotation.Keep;

@Keep
public class FusionAppObserver {

    @Keep
    public void onAppStateChanged(
        String appId,
        int state
    ) { }

    @Keep
    public void onProfileChanged(
        String appId
    ) { }

    @Keep
    public void onConnectService(
        String serviceName
    ) { }

    @Keep
    public void onDisconnectService(
        String serviceName
    ) { }

    @Keep
    public void onRequest(
        long requestId,
        String appId,
        String content
    ) { }

}
