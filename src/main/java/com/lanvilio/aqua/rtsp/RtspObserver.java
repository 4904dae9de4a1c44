/*
 * Callback base class whose methods all do nothing, so a subclass overrides only the events it
 * needs before passing itself to Rtsp.addObserver.
 */
package com.lanvilio.aqua.rtsp;

import androidx.annotation.Keep;

@Keep
public class RtspObserver {

    @Keep
    // RTSP服务状态改变时调用。
    public void onServiceStatusChanged(@ServiceStatus int serviceStatus){}

    @Keep
    // 截屏结果回调。
    public void onCaptureScreen(int screenIndex, boolean success){}

    @Keep
    // 媒体流地址改变后调用。
    public void onMediaStreamAddressesChanged(){}
}
