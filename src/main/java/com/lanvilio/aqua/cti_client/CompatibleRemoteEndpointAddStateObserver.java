/*
 * Base class whose four callbacks all have empty bodies, so a subclass overrides only the pairing
 * events it needs and registers through CtiClient.addCompatibleRemoteEndpointAddStateObserver.
 */
package com.lanvilio.aqua.cti_client;

import androidx.annotation.Keep;

/**
 * Endpoint配对观察类
 */
@Keep
public class CompatibleRemoteEndpointAddStateObserver {

    @Keep
    public void onConnectAuthorizing() {}

    @Keep
    public void onConnectAuthored(int result, String description) {}

    @Keep
    public void onAuthorizing(RemoteEndpointInfo endpointInfo) {}

    /**
     * Endpoint配对完成
     * @param result 详细错误码
     * @param description 错误描述
     */
    @Keep
    public void onFinished(int result, String description) {}
}
