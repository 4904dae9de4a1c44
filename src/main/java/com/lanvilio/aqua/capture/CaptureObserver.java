package com.lanvilio.aqua.capture;

import androidx.annotation.Keep;

import com.lanvilio.aqua.video.types.VideoFrame;

/**
 * These are events that can be observed by using
 * {@link Capture#addObserver(CaptureObserver)}
 */
@Keep
public class CaptureObserver {
    /**
     * 回调函数，表示捕获采集数据失败
     *
     * @param source_id 捕获源ID
     * @param error     错误码
     */
    @Keep
    public void onCaptureFailed(int source_id , int error) {}

    /**
     * 回调一帧采集数据
     *
     * @param source_id 捕获源id
     * @param type      捕获类型
     * @param frame     捕获到的视频帧
     */
    @Keep
    public void onCaptureFrame(int source_id , int type , VideoFrame frame) {}

    /**
     * Like every callback in this class, the default does nothing, so subclasses override only the
     * events they need. The flag and magnif values are not interpreted here.
     */
    @Keep
    public void onCaptureMagFailed(int flag , int magnif) {}

    /**
     * 回调采集被暂停
     */
    @Keep
    public void onCapturePause(int mode_type , int frame_type) {}

    /**
     * 回调采集被恢复
     */
    @Keep
    public void onCaptureResume(int mode_type , int frame_type) {}

    /**
     * Keep-alive timeout callback
     */
    @Keep
    public void onKeepAliveTimeOut() {}
}
