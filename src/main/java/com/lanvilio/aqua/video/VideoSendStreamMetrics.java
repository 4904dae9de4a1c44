/*
 * Groups a list of per-encoder metrics with a capture frame rate and an average capture time
 * figure for one sending stream. Setters return this for chaining, and toString prints the list
 * through ArrayList's own bracketed formatting.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class VideoSendStreamMetrics {
    @Keep private ArrayList<VideoEncodeMetrics> mVideoEncodeInfos;
    @Keep private int mCaptureFps;
    @Keep private int mDataCapAvgTime;

    public VideoSendStreamMetrics() {
        // Starts with an empty list rather than null, so getVideoEncodeInfos can be iterated on a
        // default instance.
        this.mVideoEncodeInfos = new ArrayList<>();
        this.mCaptureFps = 0;
        this.mDataCapAvgTime = 0;
    }

    @Keep
    public VideoSendStreamMetrics(
            ArrayList<VideoEncodeMetrics> videoEncodeInfos,
            int captureFps,
            int dataCapAvgTime) {
        // Stores the caller's list reference without copying it, so later changes to that list
        // show up here; a null argument is kept as null.
        this.mVideoEncodeInfos = videoEncodeInfos;
        this.mCaptureFps = captureFps;
        this.mDataCapAvgTime = dataCapAvgTime;
    }

    public int getCaptureFps() {
        return mCaptureFps;
    }

    public int getDataCapAvgTime() {
        return mDataCapAvgTime;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this object's contents.
     */
    public ArrayList<VideoEncodeMetrics> getVideoEncodeInfos() {
        return mVideoEncodeInfos;
    }

    public VideoSendStreamMetrics setCaptureFps(int captureFps) {
        this.mCaptureFps = captureFps;
        return this;
    }

    public VideoSendStreamMetrics setDataCapAvgTime(int dataCapAvgTime) {
        this.mDataCapAvgTime = dataCapAvgTime;
        return this;
    }

    public VideoSendStreamMetrics setVideoEncodeInfos(ArrayList<VideoEncodeMetrics> videoEncodeInfos) {
        this.mVideoEncodeInfos = videoEncodeInfos;
        return this;
    }

    @Override
    public  String toString() {
        return "VideoSendStreamMetrics{"
                + "videoEncodeInfos="
                + this.mVideoEncodeInfos
                + ","
                + "captureFps="
                + this.mCaptureFps
                + ","
                + "dataCapAvgTime="
                + this.mDataCapAvgTime
                + ","
                + "}";
    }

}
