/*
 * Holds one snapshot of network quality figures: a loss rate, a running count of lost packets,
 * jitter, a measured and a predicted round-trip time, a bitrate and a bandwidth estimate. All
 * seven are ints that start at 0 in the default constructor. Each is set through a chainable
 * setter that stores the value unchecked. The loss rate is an int, so it cannot carry a fraction,
 * and its scale is not stated here.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class SfuNetStatistics {
    @Keep
    // loss损失率
    private  int mLossRate;

    /**
     * This class never adds to the count; each setter or constructor call simply replaces it.
     */
    @Keep
    // loss损失总数
    private  int mAccumulatedLossPackets;

    @Keep
    // jitter抖动
    private  int mJitter;

    @Keep
    // rtt往返时延
    private  int mRtt;

    @Keep
    // 预测rtt往返时延
    private  int mPredictRtt;

    @Keep
    // 码率
    private  int mBitrate;

    @Keep
    // 带宽预估
    private  int mBandwidthEstimation;


    public SfuNetStatistics() {
        this.mLossRate = 0;
        this.mAccumulatedLossPackets = 0;
        this.mJitter = 0;
        this.mRtt = 0;
        this.mPredictRtt = 0;
        this.mBitrate = 0;
        this.mBandwidthEstimation = 0;
    }

    /**
     * Seven int parameters in field order, lossRate first and bandwidthEstimation last, so swapped
     * arguments compile without warning.
     */
    @Keep
    public SfuNetStatistics(int lossRate, int accumulatedLossPackets, int jitter, int rtt, int predictRtt, int bitrate, int bandwidthEstimation) {
        this.mLossRate = lossRate;
        this.mAccumulatedLossPackets = accumulatedLossPackets;
        this.mJitter = jitter;
        this.mRtt = rtt;
        this.mPredictRtt = predictRtt;
        this.mBitrate = bitrate;
        this.mBandwidthEstimation = bandwidthEstimation;
    }


    public int getAccumulatedLossPackets() {
        return mAccumulatedLossPackets;
    }

    public int getBandwidthEstimation() {
        return mBandwidthEstimation;
    }

    public int getBitrate() {
        return mBitrate;
    }

    public int getJitter() {
        return mJitter;
    }

    public int getLossRate() {
        return mLossRate;
    }

    public int getPredictRtt() {
        return mPredictRtt;
    }

    public int getRtt() {
        return mRtt;
    }

    public SfuNetStatistics setAccumulatedLossPackets(int accumulatedLossPackets) {
        this.mAccumulatedLossPackets = accumulatedLossPackets;
        return this;
    }

    public SfuNetStatistics setBandwidthEstimation(int bandwidthEstimation) {
        this.mBandwidthEstimation = bandwidthEstimation;
        return this;
    }

    public SfuNetStatistics setBitrate(int bitrate) {
        this.mBitrate = bitrate;
        return this;
    }

    public SfuNetStatistics setJitter(int jitter) {
        this.mJitter = jitter;
        return this;
    }

    public SfuNetStatistics setLossRate(int lossRate) {
        this.mLossRate = lossRate;
        return this;
    }

    public SfuNetStatistics setPredictRtt(int predictRtt) {
        this.mPredictRtt = predictRtt;
        return this;
    }

    public SfuNetStatistics setRtt(int rtt) {
        this.mRtt = rtt;
        return this;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, e.g.
        // SfuNetStatistics{lossRate=2,accumulatedLossPackets=37,jitter=15,rtt=80,predictRtt=85,bitrate=900,bandwidthEstimation=1200,}.
        return "SfuNetStatistics{" +
                "lossRate=" + mLossRate +
                "," + "accumulatedLossPackets=" + mAccumulatedLossPackets +
                "," + "jitter=" + mJitter +
                "," + "rtt=" + mRtt +
                "," + "predictRtt=" + mPredictRtt +
                "," + "bitrate=" + mBitrate +
                "," + "bandwidthEstimation=" + mBandwidthEstimation +
                ",}";
    }
}
