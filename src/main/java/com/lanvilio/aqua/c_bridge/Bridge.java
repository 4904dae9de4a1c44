/*
 * Static native entry points, implemented outside Java through JNI, for the bridge layer. They
 * register BridgeObserver instances for bridge signals, set negotiated transport data, query video
 * stream info and request or stop peer media streams. Synchronous calls return a Response, while
 * key-frame and media-stream requests report their outcome later through a Callback.
 */
package com.lanvilio.aqua.c_bridge;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.call_bridge.MediaType;
import com.lanvilio.aqua.call_bridge.TransportInfo;
import com.lanvilio.aqua.video.VideoStreamInfo;

import java.util.ArrayList;

// bridge (桥接层)相关接口
@Keep
public class Bridge {
    // 可以添加多个BridgeObserver
    // 也可使用removeBridgeSignalsObserver移除
    @Keep
    public static native void addBridgeSignalsObserver(BridgeObserver observer);

    /**
     * Counterpart of addBridgeSignalsObserver; each registered observer is removed one instance at
     * a time.
     */
    @Keep
    public static native void removeBridgeSignalsObserver(BridgeObserver observer);

    // 设置通道的接收端协商的动态数据(远端返回或本地设置)
    @Keep
    public static native Response<Void> transportNegotiate(int userId, int callId, TransportInfo data);

    /**
     * Looks the stream up by both user id and call id, and returns the info wrapped in a Response
     * rather than through a callback.
     */
    @Keep
    public static native Response<VideoStreamInfo> getVideoStreamInfo(int userId, int callId);

    // 使用【强制关键帧(i帧)】请求对端发送的媒体流
    @Keep
    public static native void requestKeyFrameToPeer(int userId, int callId, Callback<Void> callback);

    // 请求播放对端码流时需要通过本接口指定要请求的媒体类型
    @Keep
    public static native void requestMediaStream(int callId, ArrayList<MediaType.Data> mediaType, Callback<Void> callback);

    // 停止播放对端码流时需要通过本接口指定要停止的媒体类型
    @Keep
    public static native void stopRequestMediaStream(int callId, ArrayList<MediaType.Data> mediaType, Callback<Void> callback);
}
