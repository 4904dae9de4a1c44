/*
 * Exposes the CTI client as static native methods that hold no Java state, so every call is
 * carried out in native code and the class need not be instantiated. Query and command methods
 * return a Response wrapping their result, with Void where there is no payload, while the eight
 * observer methods return nothing. Endpoint data comes out as RemoteEndpointInfo, pairing
 * credentials go in as PhoneAuthInfo, and third-party results come back as CtiThirdResult.
 * Observers are subclasses of plain classes with empty callbacks, passed to an add method and to
 * its matching remove method.
 */
package com.lanvilio.aqua.cti_client;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.phone_common.HttpResponse;

import java.util.ArrayList;

/**
 * Cti客户端类，cti业务入口
 */
@Keep
public class CtiClient {
    /**
     * 配置phone
     * @param version 配置版本
     */
    @Keep
    static public native Response<Void> configPhone(int version);
    /**
     * 连接对端
     * @param address 地址
     */
    @Keep
    static public native Response<Void> connect(String address);

    /**
     * 判断端的模式
     */
    @Keep
    static public native Response<Boolean> isCtiMode();

    /**
     * 刷新并同步到设备上
     */
    @Keep
    static public native Response<Void> updateRemoteEndpoints();

    /**
     * 获取远程端列表
     * @param needUpdate 是否更新
     */
    @Keep
    static public native Response<ArrayList<RemoteEndpointInfo>> getRemoteEndpoints(boolean needUpdate);

    /**
     * 删除远程端
     * @param instanceId 设备uri
     */
    @Keep
    static public native Response<Void> removeRemoteEndpoint(String instanceId);

    /**
     * 设置当前使用的远程端
     * @param instanceId 设备Uri
     */
    @Keep
    static public native Response<Void> selectRemoteEndpoint(String instanceId);

    /**
     * 获取当前被使用的远程端
     */
    @Keep
    static public native Response<RemoteEndpointInfo> getCurrentUsingRemoteEndpoint();

    /**
     * 获取正在被添加的远程端
     */
    @Keep
    static public native Response<RemoteEndpointInfo> getCurrentAddingRemoteEndpoint();

    /**
     * 判断是否存在正在配对的远程端
     */
    @Keep
    static public native Response<Boolean> isExistConnectingEndpoint();

    /**
     * 设置配对鉴权
     *
     * @param authInfo 配对鉴权信息
     */
    @Keep
    static public native Response<Void> setPhoneAuthInfo(PhoneAuthInfo authInfo);

    /**
     * 通过二维码地址添加远程端
     * @param qrcodeUrl 二维码地址
     */
    @Keep
    static public native Response<Void> startAddRemoteEndpoint(String qrcodeUrl);

    /**
     * 通过IP添加远程端
     * @param ip ip地址
     * @param port 端口号
     */
    @Keep
    static public native Response<Void> startAddRemoteEndpointByIp(String ip, int port);

    /**
     * 停止添加远程端
     */
    @Keep
    static public native Response<Void> stopAddRemoteEndpoint();

    /**
     * Unlike sendThirdParty, whose Response carries a CtiThirdResult with a business code and
     * message, this returns a plain String payload for the named target.
     */
    @Keep
    static public native Response<String> send(String target, String message);

    /**
     * 向第三方业务发送消息
     * @param service 服务名
     * @param method 请求方法
     * @param paramData 参数内容
     */
    @Keep
    static public native Response<CtiThirdResult> sendThirdParty(String service, String method, String paramData);

    /**
     * http代理转发
     * @param url 请求url
     * @param deviceId 设备id
     * @param paramData http参数内容
     * @return Response<HttpResponse>
     */
    @Keep
    static public native Response<HttpResponse> sendHttp(String url, String deviceId, String paramData);

    /**
     * Paired with the remove call below; a subclass of RemoteEndpointConnectStateObserver
     * overrides onConnecting, onConnectAuthored, onAuthorizing and onFinished.
     */
    @Keep
    static public native void addRemoteEndpointConnectStateObserver(RemoteEndpointConnectStateObserver observer);

    @Keep
    static public native void removeRemoteEndpointConnectStateObserver(RemoteEndpointConnectStateObserver observer);

    /**
     * Registers the add-flow observer, whose callbacks cover line-key selection, deploying,
     * pairing, authorizing and the final result.
     */
    @Keep
    static public native void addRemoteEndpointAddStateObserver(RemoteEndpointAddStateObserver observer);

    @Keep
    static public native void removeRemoteEndpointAddStateObserver(RemoteEndpointAddStateObserver observer);

    /**
     * A separate registration for the compatible add observer, which reports connect authorization
     * in place of the line-key, deploying and pairing steps; both observer types end with
     * onFinished(result, description).
     */
    @Keep
    static public native void addCompatibleRemoteEndpointAddStateObserver(CompatibleRemoteEndpointAddStateObserver observer);

    @Keep
    static public native void removeCompatibleRemoteEndpointAddStateObserver(CompatibleRemoteEndpointAddStateObserver observer);

    /**
     * Registers for list, in-use, hub-mode, connection and notification events from
     * RemoteEndpointStateObserver.
     */
    @Keep
    static public native void addRemoteEndpointStateObserver(RemoteEndpointStateObserver observer);

    @Keep
    static public native void removeRemoteEndpointStateObserver(RemoteEndpointStateObserver observer);

    /**
     * Returns one endpoint chosen by a url string, whereas getRemoteEndpoints returns an ArrayList
     * of them.
     */
    @Keep
    static public native Response<RemoteEndpointInfo> getRemoteEndpoint(String url);

}
