/*
 * Keeps seven int network measurements in one mutable record. Each field has a getter and a setter
 * that returns this, so several values can be set in one chained expression, and toString lists
 * all seven in constructor order.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public final class SfuNetStatistic {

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

    /**
     * None of the setters checks bounds, so negative values are kept as given.
     */
    public SfuNetStatistic setAccumulatedLossPackets(int accumulatedLossPackets) {
        this.mAccumulatedLossPackets = accumulatedLossPackets;
        return this;
    }

    public SfuNetStatistic setBandwidthEstimation(int bandwidthEstimation) {
        this.mBandwidthEstimation = bandwidthEstimation;
        return this;
    }

    public SfuNetStatistic setBitrate(int bitrate) {
        this.mBitrate = bitrate;
        return this;
    }

    public SfuNetStatistic setJitter(int jitter) {
        this.mJitter = jitter;
        return this;
    }

    public SfuNetStatistic setLossRate(int lossRate) {
        this.mLossRate = lossRate;
        return this;
    }

    public SfuNetStatistic setPredictRtt(int predictRtt) {
        this.mPredictRtt = predictRtt;
        return this;
    }

    public SfuNetStatistic setRtt(int rtt) {
        this.mRtt = rtt;
        return this;
    }

    /**
     * Sets every field to 0 explicitly; Java would give the same values, so a fresh instance reads
     * 0 from every getter.
     */
    public SfuNetStatistic() {
        mLossRate = 0;
        mAccumulatedLossPackets = 0;
        mJitter = 0;
        mRtt = 0;
        mPredictRtt = 0;
        mBitrate = 0;
        mBandwidthEstimation = 0;
    }

    /**
     * Parameters run lossRate, accumulatedLossPackets, jitter, rtt, predictRtt, bitrate,
     * bandwidthEstimation, not the alphabetical order of the getters; all are int, so swapping two
     * arguments compiles without warning.
     */
    @Keep
    public SfuNetStatistic(int lossRate, int accumulatedLossPackets, int jitter, int rtt, int predictRtt, int bitrate, int bandwidthEstimation) {
        mLossRate = lossRate;
        mAccumulatedLossPackets = accumulatedLossPackets;
        mJitter = jitter;
        mRtt = rtt;
        mPredictRtt = predictRtt;
        mBitrate = bitrate;
        mBandwidthEstimation = bandwidthEstimation;
    }

    @Override
    public String toString() {
        // Fields appear in constructor order, and the text ends with a trailing comma before the
        // brace, for example SfuNetStatistic{lossRate=0,...,bandwidthEstimation=0,} for a new
        // instance.
        return "SfuNetStatistic{lossRate=" + mLossRate + ",accumulatedLossPackets=" + mAccumulatedLossPackets + ",jitter=" + mJitter + ",rtt=" + mRtt + ",predictRtt=" + mPredictRtt + ",bitrate=" + mBitrate + ",bandwidthEstimation=" + mBandwidthEstimation + ",}";
    }

    @Keep
    private int mLossRate;

    @Keep
    private int mAccumulatedLossPackets;

    @Keep
    private int mJitter;

    @Keep
    private int mRtt;

    @Keep
    private int mPredictRtt;

    @Keep
    private int mBitrate;

    @Keep
    private int mBandwidthEstimation;
}
