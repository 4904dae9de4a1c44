/*
 * Stores five int network statistics for one received stream: ssrc, round-trip time, jitter, loss
 * rate and receive bitrate, with getters, chainable setters and a toString. Values are kept
 * exactly as given, with no unit conversion or range check, so any int, negatives included, is
 * accepted.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class VideoRecvNetMetrics {
    /**
     * The parameters come in the order ssrc, rtt, jitter, lossRate, recvBitrate. All are ints, so
     * a call with them in the wrong order still compiles.
     */
    @Keep
    public VideoRecvNetMetrics(int ssrc, int rtt, int jitter, int lossRate, int recvBitrate) {
        this.mSsrc = ssrc;
        this.mRtt = rtt;
        this.mJitter = jitter;
        this.mLossRate = lossRate;
        this.mRecvBitrate = recvBitrate;
    }

    /**
     * Every statistic starts at zero, and this is the instance VideoRecvMetrics' no-arg
     * constructor nests.
     */
    public VideoRecvNetMetrics() {
        this.mSsrc = 0;
        this.mRtt = 0;
        this.mJitter = 0;
        this.mLossRate = 0;
        this.mRecvBitrate = 0;
    }

    @Keep
    private int mSsrc;

    @Keep
    private int mRtt;

    @Keep
    private int mJitter;

    @Keep
    private int mLossRate;

    @Keep
    private int mRecvBitrate;

    public int getSsrc() {
        return this.mSsrc;
    }

    public int getRtt() {
        return this.mRtt;
    }

    public int getJitter() {
        return this.mJitter;
    }

    public int getLossRate() {
        return this.mLossRate;
    }

    public int getRecvBitrate() {
        return this.mRecvBitrate;
    }

    public VideoRecvNetMetrics setSsrc(int ssrc) {
        this.mSsrc = ssrc;
        return this;
    }

    public VideoRecvNetMetrics setRtt(int rtt) {
        this.mRtt = rtt;
        return this;
    }

    public VideoRecvNetMetrics setJitter(int jitter) {
        this.mJitter = jitter;
        return this;
    }

    public VideoRecvNetMetrics setLossRate(int lossRate) {
        this.mLossRate = lossRate;
        return this;
    }

    public VideoRecvNetMetrics setRecvBitrate(int recvBitrate) {
        this.mRecvBitrate = recvBitrate;
        return this;
    }

    public String toString() {
        return "VideoRecvNetMetrics{ssrc=" + this.mSsrc + ",rtt=" + this.mRtt + ",jitter=" + this.mJitter + ",lossRate=" + this.mLossRate + ",recvBitrate=" + this.mRecvBitrate + ",}";
    }
}
