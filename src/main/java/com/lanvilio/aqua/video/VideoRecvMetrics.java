/*
 * Groups receive-side video statistics: an int average frozen rate, a float average grade, network
 * metrics in VideoRecvNetMetrics and decode data in VideoRecvStreamMetrics. The values are only
 * stored and exposed. The two nested objects are held by reference, so setting a field on one
 * obtained through its getter changes what this instance reports.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class VideoRecvMetrics {
    /**
     * Nested metrics are stored as passed, so null stays null. The no-arg constructor instead
     * creates nested objects whose own fields are zero or an empty list.
     */
    @Keep
    public VideoRecvMetrics(int avgFrozenRate, float avgEvaGrade, VideoRecvNetMetrics recvNetInfo, VideoRecvStreamMetrics recvStreamInfo) {
        this.mAvgFrozenRate = avgFrozenRate;
        this.mAvgEvaGrade = avgEvaGrade;
        this.mRecvNetInfo = recvNetInfo;
        this.mRecvStreamInfo = recvStreamInfo;
    }

    public VideoRecvMetrics() {
        this.mAvgFrozenRate = 0;
        this.mAvgEvaGrade = 0f;
        this.mRecvNetInfo = new VideoRecvNetMetrics();
        this.mRecvStreamInfo = new VideoRecvStreamMetrics();
    }

    @Keep
    private int mAvgFrozenRate;

    @Keep
    private float mAvgEvaGrade;

    @Keep
    private VideoRecvNetMetrics mRecvNetInfo;

    @Keep
    private VideoRecvStreamMetrics mRecvStreamInfo;

    public int getAvgFrozenRate() {
        return this.mAvgFrozenRate;
    }

    public float getAvgEvaGrade() {
        return this.mAvgEvaGrade;
    }

    public VideoRecvNetMetrics getRecvNetInfo() {
        return this.mRecvNetInfo;
    }

    public VideoRecvStreamMetrics getRecvStreamInfo() {
        return this.mRecvStreamInfo;
    }

    public VideoRecvMetrics setAvgFrozenRate(int avgFrozenRate) {
        this.mAvgFrozenRate = avgFrozenRate;
        return this;
    }

    public VideoRecvMetrics setAvgEvaGrade(float avgEvaGrade) {
        this.mAvgEvaGrade = avgEvaGrade;
        return this;
    }

    public VideoRecvMetrics setRecvNetInfo(VideoRecvNetMetrics recvNetInfo) {
        this.mRecvNetInfo = recvNetInfo;
        return this;
    }

    public VideoRecvMetrics setRecvStreamInfo(VideoRecvStreamMetrics recvStreamInfo) {
        this.mRecvStreamInfo = recvStreamInfo;
        return this;
    }

    /**
     * Nested objects print through their own toString, so one call yields the whole tree. A
     * default instance includes
     * recvNetInfo=VideoRecvNetMetrics{ssrc=0,rtt=0,jitter=0,lossRate=0,recvBitrate=0,}.
     */
    public String toString() {
        return "VideoRecvMetrics{avgFrozenRate=" + this.mAvgFrozenRate + ",avgEvaGrade=" + this.mAvgEvaGrade + ",recvNetInfo=" + this.mRecvNetInfo + ",recvStreamInfo=" + this.mRecvStreamInfo + ",}";
    }
}
