/*
 * Holds one snapshot of sender-side network figures for a video stream as eleven int fields:
 * delay, jitter, loss, bandwidth estimates and the parts of the send bitrate. Instances are built
 * either empty through the no-argument constructor or in full through the @Keep eleven-argument
 * constructor. They are then read through getters or adjusted through setters that return this, so
 * calls can be chained. No value is validated or clamped, so negative or out-of-range numbers pass
 * through unchanged, and toString renders every field for logging.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class VideoSendNetMetrics {
    /**
     * Identifies the stream these figures belong to. Nothing here checks it, so the default 0
     * cannot be told apart from a real id of 0.
     */
    @Keep private int mSsrc;
    @Keep private int mRtt; /// 端侧网络端到端延迟
    @Keep private int mJitter; /// 端侧网络抖动
    @Keep private int mLossRate; /// 包丢失率
    @Keep private int mBandwidthEstimation; /// 带宽估计
    @Keep private int mAllocateBitrate; /// 分配码率
    @Keep private int mBandwidthFromReceiver; /// 从对端获得的带宽
    @Keep private int mSendBitrate; /// 当前发送码率
    /**
     * Nothing here relates this or mNackBitrate to mSendBitrate; each is stored and returned on
     * its own.
     */
    @Keep private int mFecBitrate;
    @Keep private int mNackBitrate; /// nack后重传数据码率
    @Keep private int mPacedSendDelay;

    /**
     * Sets every field to 0 explicitly, so the result holds the same values as the full
     * constructor called with eleven zeros.
     */
    public VideoSendNetMetrics() {
        this.mSsrc = 0;
        this.mRtt = 0;
        this.mJitter = 0;
        this.mLossRate = 0;
        this.mBandwidthEstimation = 0;
        this.mAllocateBitrate = 0;
        this.mBandwidthFromReceiver = 0;
        this.mSendBitrate = 0;
        this.mFecBitrate = 0;
        this.mNackBitrate = 0;
        this.mPacedSendDelay = 0;
    }

    /**
     * Assigns the arguments in declaration order. All eleven are int, so swapping two of them
     * still compiles; callers must keep the order ssrc, rtt, jitter, lossRate and so on exactly.
     */
    @Keep
    public VideoSendNetMetrics(
            int ssrc,
            int rtt,
            int jitter,
            int lossRate,
            int bandwidthEstimation,
            int allocateBitrate,
            int bandwidthFromReceiver,
            int sendBitrate,
            int fecBitrate,
            int nackBitrate,
            int pacedSendDelay) {
        this.mSsrc = ssrc;
        this.mRtt = rtt;
        this.mJitter = jitter;
        this.mLossRate = lossRate;
        this.mBandwidthEstimation = bandwidthEstimation;
        this.mAllocateBitrate = allocateBitrate;
        this.mBandwidthFromReceiver = bandwidthFromReceiver;
        this.mSendBitrate = sendBitrate;
        this.mFecBitrate = fecBitrate;
        this.mNackBitrate = nackBitrate;
        this.mPacedSendDelay = pacedSendDelay;
    }

    public int getAllocateBitrate() {
        return mAllocateBitrate;
    }

    public int getBandwidthEstimation() {
        return mBandwidthEstimation;
    }

    public int getBandwidthFromReceiver() {
        return mBandwidthFromReceiver;
    }

    public int getFecBitrate() {
        return mFecBitrate;
    }

    public int getJitter() {
        return mJitter;
    }

    public int getLossRate() {
        return mLossRate;
    }

    public int getNackBitrate() {
        return mNackBitrate;
    }

    public int getPacedSendDelay() {
        return mPacedSendDelay;
    }

    public int getRtt() {
        return mRtt;
    }

    public int getSendBitrate() {
        return mSendBitrate;
    }

    public int getSsrc() {
        return mSsrc;
    }


    /**
     * Like every setter here, it returns this. For example, new
     * VideoSendNetMetrics().setSsrc(5).setRtt(40) yields ssrc=5, rtt=40 and zeros elsewhere.
     */
    public VideoSendNetMetrics setAllocateBitrate(int allocateBitrate) {
        this.mAllocateBitrate = allocateBitrate;
        return this;
    }

    public VideoSendNetMetrics setBandwidthEstimation(int bandwidthEstimation) {
        this.mBandwidthEstimation = bandwidthEstimation;
        return this;
    }

    public VideoSendNetMetrics setBandwidthFromReceiver(int bandwidthFromReceiver) {
        this.mBandwidthFromReceiver = bandwidthFromReceiver;
        return this;
    }

    public VideoSendNetMetrics setFecBitrate(int fecBitrate) {
        this.mFecBitrate = fecBitrate;
        return this;
    }

    public VideoSendNetMetrics setJitter(int jitter) {
        this.mJitter = jitter;
        return this;
    }

    public VideoSendNetMetrics setLossRate(int lossRate) {
        this.mLossRate = lossRate;
        return this;
    }

    public VideoSendNetMetrics setNackBitrate(int nackBitrate) {
        this.mNackBitrate = nackBitrate;
        return this;
    }

    public VideoSendNetMetrics setPacedSendDelay(int pacedSendDelay) {
        this.mPacedSendDelay = pacedSendDelay;
        return this;
    }

    public VideoSendNetMetrics setRtt(int rtt) {
        this.mRtt = rtt;
        return this;
    }

    public VideoSendNetMetrics setSendBitrate(int sendBitrate) {
        this.mSendBitrate = sendBitrate;
        return this;
    }

    public VideoSendNetMetrics setSsrc(int ssrc) {
        this.mSsrc = ssrc;
        return this;
    }

    @Override
    public  String toString() {
        // Prints the fields in constructor order as name=value pairs, each followed by a comma, so
        // a default instance renders as VideoSendNetMetrics{ssrc=0,rtt=0,...,pacedSendDelay=0,}.
        return "VideoSendNetMetrics{"
                + "ssrc="
                + this.mSsrc
                + ","
                + "rtt="
                + this.mRtt
                + ","
                + "jitter="
                + this.mJitter
                + ","
                + "lossRate="
                + this.mLossRate
                + ","
                + "bandwidthEstimation="
                + this.mBandwidthEstimation
                + ","
                + "allocateBitrate="
                + this.mAllocateBitrate
                + ","
                + "bandwidthFromReceiver="
                + this.mBandwidthFromReceiver
                + ","
                + "sendBitrate="
                + this.mSendBitrate
                + ","
                + "fecBitrate="
                + this.mFecBitrate
                + ","
                + "nackBitrate="
                + this.mNackBitrate
                + ","
                + "pacedSendDelay="
                + this.mPacedSendDelay
                + ","
                + "}";
    }

}
