/*
 * Wraps one list of VideoDecodeMetrics, held by reference, with a getter, a chainable setter and a
 * toString.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class VideoRecvStreamMetrics {
    /**
     * The list is stored as given, so null stays null; the no-arg constructor supplies an empty
     * list instead.
     */
    @Keep
    public VideoRecvStreamMetrics(ArrayList<VideoDecodeMetrics> videoDecodeInfos) {
        this.mVideoDecodeInfos = videoDecodeInfos;
    }

    public VideoRecvStreamMetrics() {
        this.mVideoDecodeInfos = new ArrayList<VideoDecodeMetrics>();
    }

    @Keep
    private ArrayList<VideoDecodeMetrics> mVideoDecodeInfos;

    public ArrayList<VideoDecodeMetrics> getVideoDecodeInfos() {
        return this.mVideoDecodeInfos;
    }

    public VideoRecvStreamMetrics setVideoDecodeInfos(ArrayList<VideoDecodeMetrics> videoDecodeInfos) {
        this.mVideoDecodeInfos = videoDecodeInfos;
        return this;
    }

    /**
     * Prints the list through ArrayList's own toString, giving videoDecodeInfos=[] when it is
     * empty.
     */
    public String toString() {
        return "VideoRecvStreamMetrics{videoDecodeInfos=" + this.mVideoDecodeInfos + ",}";
    }
}
