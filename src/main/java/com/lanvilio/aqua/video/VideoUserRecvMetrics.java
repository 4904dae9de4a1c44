/*
 * Pairs a VideoRecvNetMetrics and a VideoDecodeMetrics object in a mutable holder, set through the
 * constructors or chained setters and read through the getters and toString.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

/**
 * User recvDecodeInfo video stream status
 */
@Keep
public final class VideoUserRecvMetrics {

    @Keep
    private VideoRecvNetMetrics mRecvNetInfo;

    @Keep
    private VideoDecodeMetrics mRecvDecodeInfo;

    /**
     * Creates empty metric objects so that a default instance has no null fields.
     */
    public VideoUserRecvMetrics() {
        this.mRecvNetInfo = new VideoRecvNetMetrics();
        this.mRecvDecodeInfo = new VideoDecodeMetrics();
    }

    /**
     * Keeps both references as given, so later changes to those objects show through this one; the
     * decodeInfo parameter fills mRecvDecodeInfo.
     */
    @Keep
    public VideoUserRecvMetrics(VideoRecvNetMetrics recvNetInfo,
                                VideoDecodeMetrics decodeInfo) {
        this.mRecvNetInfo = recvNetInfo;
        this.mRecvDecodeInfo = decodeInfo;
    }

    public VideoDecodeMetrics getRecvDecodeInfo() {
        return mRecvDecodeInfo;
    }

    public VideoRecvNetMetrics getRecvNetInfo() {
        return mRecvNetInfo;
    }

    public VideoUserRecvMetrics setRecvDecodeInfo(VideoDecodeMetrics value) {
        this.mRecvDecodeInfo = value;
        return this;
    }

    public VideoUserRecvMetrics setRecvNetInfo(VideoRecvNetMetrics value) {
        this.mRecvNetInfo = value;
        return this;
    }

    @Override
    public String toString() {
        return "VideoUserRecvMetrics{"
                + "recvNetInfo=" + mRecvNetInfo + ","
                + "recvDecodeInfo=" + mRecvDecodeInfo + ","
                + "}";
    }
}
