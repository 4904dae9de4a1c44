/*
 * Pairs send-side network metrics with send-side stream metrics, both held by reference, with
 * getters, chainable setters and a toString that nests their output.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class VideoSendMetrics {
    /**
     * Both arguments are stored as given, null included.
     */
    @Keep
    public VideoSendMetrics(VideoSendNetMetrics sendNetInfo, VideoSendStreamMetrics sendStreamInfo) {
        this.mSendNetInfo = sendNetInfo;
        this.mSendStreamInfo = sendStreamInfo;
    }

    /**
     * Defaults create fresh nested objects, so getSendNetInfo and getSendStreamInfo return
     * non-null values on a default instance until a setter passes null.
     */
    public VideoSendMetrics() {
        this.mSendNetInfo = new VideoSendNetMetrics();
        this.mSendStreamInfo = new VideoSendStreamMetrics();
    }

    @Keep
    private VideoSendNetMetrics mSendNetInfo;

    @Keep
    private VideoSendStreamMetrics mSendStreamInfo;

    public VideoSendNetMetrics getSendNetInfo() {
        return this.mSendNetInfo;
    }

    public VideoSendStreamMetrics getSendStreamInfo() {
        return this.mSendStreamInfo;
    }

    public VideoSendMetrics setSendNetInfo(VideoSendNetMetrics sendNetInfo) {
        this.mSendNetInfo = sendNetInfo;
        return this;
    }

    public VideoSendMetrics setSendStreamInfo(VideoSendStreamMetrics sendStreamInfo) {
        this.mSendStreamInfo = sendStreamInfo;
        return this;
    }

    public String toString() {
        return "VideoSendMetrics{sendNetInfo=" + this.mSendNetInfo + ",sendStreamInfo=" + this.mSendStreamInfo + ",}";
    }
}
