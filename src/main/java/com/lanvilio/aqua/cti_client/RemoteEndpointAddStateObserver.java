package com.lanvilio.aqua.cti_client;

import androidx.annotation.Keep;

/**
 * Endpoint配对观察类
 */
@Keep
public class RemoteEndpointAddStateObserver {

    /**
     * 选择线路秘钥
     * @param index 选择lineKey的索引
     */
    @Keep
    public void onSelectLineKey(int index) {}

    /**
     * 部署插件
     */
    @Keep
    public void onDeploying() {}

    /**
     * 端配对
     */
    @Keep
    public void onPairing() {}

    /**
     * Receives the endpoint awaiting authorization. Like every callback here, it has an empty
     * default body.
     */
    @Keep
    public void onAuthorizing(RemoteEndpointInfo endpointInfo) {}

    /**
     * 配对完成
     * @param result 详细错误码
     * @param description 错误描述
     */
    @Keep
    public void onFinished(int result, String description) {}

}
