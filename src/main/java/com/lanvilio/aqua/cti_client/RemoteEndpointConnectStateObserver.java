package com.lanvilio.aqua.cti_client;

import androidx.annotation.Keep;

/**
 * Remote端连接观察对象
 */
@Keep
public class RemoteEndpointConnectStateObserver {

    /**
     * Endpoint连接中
     *
     * @param et 正在连接的endpoint信息
     */
    @Keep
    public void onConnecting(RemoteEndpointInfo et) {}

    /**
     * 连接认证结果
     * @param result 详细错误码
     * @param description 错误描述
     */
    @Keep
    public void onConnectAuthored(int result, String description) {}

    /**
     * 端授权
     * @param et 等待授权的endpoint
     */
    @Keep
    public void onAuthorizing(RemoteEndpointInfo et) {}

    /**
     * Endpoint连接完成
     *
     * @param et Endpoint信息
     * @param result 详细错误码
     */
    @Keep
    public void onFinished(RemoteEndpointInfo et, int result) {}
}
