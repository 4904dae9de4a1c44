/*
 * Empty callbacks for messaging events; a subclass registered through AppCommunication.addObserver
 * overrides the ones it needs, and the rest do nothing.
 */
package com.lanvilio.aqua.app_communication;

import androidx.annotation.Keep;

@Keep
public class AppCommunicationObserver {
    @Keep
    public void onRequest(long requestId, String key, String detail) {
    }

    @Keep
    public void onNotify(String event, String detail, String appId) {
    }

    @Keep
    public void onAppState(String appId, @AppState int state) {
    }

    @Keep
    public void onProfileChanged(String key) {
    }

    @Keep
    public void onReady() {
    }
}
