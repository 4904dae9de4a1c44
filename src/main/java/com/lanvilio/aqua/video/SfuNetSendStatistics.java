/*
 * Holds one snapshot of send-side network figures: a bandwidth estimate, the allocated bitrate, a
 * bandwidth named as coming from the receiver, the FEC and NACK bitrates, and an average paced
 * send delay, which the field comment gives in milliseconds. Every field is a plain int that
 * starts at 0, and each setter returns this so a snapshot can be filled in one chained expression.
 * Nothing relates the figures to each other or checks their ranges, and no unit is stated for any
 * field other than the delay.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class SfuNetSendStatistics {
    @Keep
    // 带宽预估
    private  int mBandwidthEstimation;

    @Keep
    // 分配的码率
    private  int mAllocateBitrate;

    @Keep
    // 当前可用带宽
    private  int mBandwidthFromReceiver;

    @Keep
    // fec比特率
    private  int mFecBitrate;

    @Keep
    // nack比特率
    private  int mNackBitrate;

    @Keep
    // 平均延时ms
    private  int mPacedSendDelay;


    public SfuNetSendStatistics() {
        this.mBandwidthEstimation = 0;
        this.mAllocateBitrate = 0;
        this.mBandwidthFromReceiver = 0;
        this.mFecBitrate = 0;
        this.mNackBitrate = 0;
        this.mPacedSendDelay = 0;
    }

    /**
     * Arguments come in field order, bandwidthEstimation first and pacedSendDelay last; all six
     * are ints, so swapped arguments compile without warning.
     */
    @Keep
    public SfuNetSendStatistics(int bandwidthEstimation, int allocateBitrate, int bandwidthFromReceiver, int fecBitrate, int nackBitrate, int pacedSendDelay) {
        this.mBandwidthEstimation = bandwidthEstimation;
        this.mAllocateBitrate = allocateBitrate;
        this.mBandwidthFromReceiver = bandwidthFromReceiver;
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

    public int getNackBitrate() {
        return mNackBitrate;
    }

    public int getPacedSendDelay() {
        return mPacedSendDelay;
    }

    /**
     * Getters and setters are ordered alphabetically, not in field order, so the constructor's
     * argument order must be read from its signature.
     */
    public SfuNetSendStatistics setAllocateBitrate(int allocateBitrate) {
        this.mAllocateBitrate = allocateBitrate;
        return this;
    }

    public SfuNetSendStatistics setBandwidthEstimation(int bandwidthEstimation) {
        this.mBandwidthEstimation = bandwidthEstimation;
        return this;
    }

    public SfuNetSendStatistics setBandwidthFromReceiver(int bandwidthFromReceiver) {
        this.mBandwidthFromReceiver = bandwidthFromReceiver;
        return this;
    }

    public SfuNetSendStatistics setFecBitrate(int fecBitrate) {
        this.mFecBitrate = fecBitrate;
        return this;
    }

    public SfuNetSendStatistics setNackBitrate(int nackBitrate) {
        this.mNackBitrate = nackBitrate;
        return this;
    }

    public SfuNetSendStatistics setPacedSendDelay(int pacedSendDelay) {
        this.mPacedSendDelay = pacedSendDelay;
        return this;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, e.g.
        // SfuNetSendStatistics{bandwidthEstimation=1500,allocateBitrate=1200,bandwidthFromReceiver=1400,fecBitrate=100,nackBitrate=50,pacedSendDelay=20,}.
        return "SfuNetSendStatistics{" +
                "bandwidthEstimation=" + mBandwidthEstimation +
                "," + "allocateBitrate=" + mAllocateBitrate +
                "," + "bandwidthFromReceiver=" + mBandwidthFromReceiver +
                "," + "fecBitrate=" + mFecBitrate +
                "," + "nackBitrate=" + mNackBitrate +
                "," + "pacedSendDelay=" + mPacedSendDelay +
                ",}";
    }
}
