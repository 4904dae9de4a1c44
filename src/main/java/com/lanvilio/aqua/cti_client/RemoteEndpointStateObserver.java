package com.lanvilio.aqua.cti_client;

import androidx.annotation.Keep;

import com.lanvilio.aqua.phone_common.HttpCallRequest;

import java.util.ArrayList;

/**
 * Endpoint观察类
 */
@Keep
public class RemoteEndpointStateObserver{

    /**
     * EndpointListChanged变化
     */
    @Keep
    public void onRemoteEndpointListChanged() {}
    /**
     * EndpointUsed变化
     *
     * @param oldEt       旧的Endpoint
     * @param newEt       新的Endpoint
     */
    @Keep
    public void onRemoteEndpointUsedChanged(RemoteEndpointInfo oldEt, RemoteEndpointInfo newEt) {
    }

    /**
     * EndpointHub变化
     *
     * @param oldEt       旧的Endpoint
     * @param newEt       新的Endpoint
     */
    @Keep
    public void onCtiHubModeChanged(RemoteEndpointInfo oldEt, RemoteEndpointInfo newEt) {
    }

    /**
     * Endpoint连接变化
     *
     * @param instanceId       当前端
     * @param isConnected       连接状态
     */
    @Keep
    public void onConnectStateChanged(String instanceId, boolean isConnected) {
    }

    /**
     * 通知
     */
    @Keep
    public void onNotify(String service, String message) {
    }

    /**
     * Http通知
     * @param service 服务名
     * @param msg 消息内容
     */
    @Keep
    public void onHttpNotify(String service, String msg, ArrayList<HttpCallRequest> httpCookies, String localIp){
    }

    /**
     * 第三方通知
     * @param service 服务名
     * @param message 消息内容
     */
    @Keep
    public void onThirdPartyNotify(String service, String message) {
    }

    /**
     * 删除远程端
     *
     * @param et Remote端信息
     * @param reason 删除原因
     */
    @Keep
    public void onRemoveRemoteEndpoint(RemoteEndpointInfo et, int reason){
    }

    /**
     * CTI数据初始化
     *
     */
    @Keep
    public void onCtiBindSyncInit() {
    }

}
