/*
 * Static native entry points for the RTSP service: querying, starting and stopping it, reading
 * stream addresses, reading and setting local audio mixing, and registering observers. Every call
 * except observer registration returns its outcome wrapped in a Response.
 */
package com.lanvilio.aqua.rtsp;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

import java.util.ArrayList;

@Keep
public class Rtsp {
    @Keep
    // 是否在rtsp服务
    public static native Response<Boolean> isRtspServiceStarted();

    @Keep
    // 开启rtsp服务
    public static native Response<Void> startRtspService();

    @Keep
    // 停止rtsp服务
    public static native Response<Void> stopRtspService();

    /**
     * Audio addresses come back as StreamAddress objects that carry a name, while media addresses
     * come back as bare strings.
     */
    @Keep
    // 获取RTSP音频流地址
    public static native Response<ArrayList<StreamAddress>> getAudioStreamAddresses();

    @Keep
    // 获取RTSP媒体流地址
    public static native Response<ArrayList<String>> getMediaStreamAddresses();

    @Keep
    // 获取是否开启本地声音混音
    public static native Response<Boolean> getMicMix();

    @Keep
    // 设置开启本地声音混音
    public static native Response<Void> setMicMix(boolean open);

    @Keep
    // 监听回调
    public static native void addObserver(RtspObserver observer);

    @Keep
    // 取消监听回调
    public static native void removeObserver(RtspObserver observer);
}
