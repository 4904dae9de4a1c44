/*
 * Bundles receive statistics: a nested RtpChannelInfo plus thirteen int counters, rates and
 * delays, all plain values with no validation or computation. A default instance owns a fresh
 * RtpChannelInfo. The full constructor and setRtpChanInfo store whatever reference they are given,
 * so the nested object can be shared with other holders. Every setter returns this for chaining,
 * and toString folds the nested object's own toString into its output.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public final class RecvReportInfo {
    /**
     * The only reference-typed field. getRtpChanInfo hands back this same object, so calling that
     * object's setters also changes what this report holds.
     */
    @Keep
    private RtpChannelInfo mRtpChanInfo;
    /**
     * Each int field below is stored exactly as supplied, with no range check, so rates, counts
     * and delays can hold any int, negatives included.
     */
    @Keep
    private int mFecRecoverRate;
    @Keep
    private int mJitterAccelerateCounts;
    @Keep
    private int mJitterAccelerateRate;
    @Keep
    private int mJitterExpandCounts;
    @Keep
    private int mJitterExpandRate;
    @Keep
    private int mJitterPlcRate;
    @Keep
    private int mJitterDelay;
    @Keep
    private int mFreezeTime;
    @Keep
    private int mFreezeCount;
    @Keep
    private int mFrozenRate;
    @Keep
    private int mJibDelayCur;
    /**
     * Never compared with mJibDelayCur here; a caller can set a current value above this max and
     * both are kept as given.
     */
    @Keep
    private int mJibDelayMax;
    @Keep
    private int mJibCacheSize;

    /**
     * Builds its own RtpChannelInfo through that class's no-arg constructor. As a result,
     * getRtpChanInfo on a default report is non-null and reports a codec type of -1, with every
     * other channel value at 0.
     */
    public RecvReportInfo() {
        this.mRtpChanInfo = new RtpChannelInfo();
        this.mFecRecoverRate = 0;
        this.mJitterAccelerateCounts = 0;
        this.mJitterAccelerateRate = 0;
        this.mJitterExpandCounts = 0;
        this.mJitterExpandRate = 0;
        this.mJitterPlcRate = 0;
        this.mJitterDelay = 0;
        this.mFreezeTime = 0;
        this.mFreezeCount = 0;
        this.mFrozenRate = 0;
        this.mJibDelayCur = 0;
        this.mJibDelayMax = 0;
        this.mJibCacheSize = 0;
    }

    /**
     * Stores rtpChanInfo by reference without a null check. Passing null leaves getRtpChanInfo
     * returning null and makes toString print rtpChanInfo=null.
     */
    @Keep
    public RecvReportInfo(RtpChannelInfo rtpChanInfo, int fecRecoverRate, int jitterAccelerateCounts, int jitterAccelerateRate, int jitterExpandCounts, int jitterExpandRate, int jitterPlcRate, int jitterDelay, int freezeTime, int freezeCount, int frozenRate, int jibDelayCur, int jibDelayMax, int jibCacheSize) {
        this.mRtpChanInfo = rtpChanInfo;
        this.mFecRecoverRate = fecRecoverRate;
        this.mJitterAccelerateCounts = jitterAccelerateCounts;
        this.mJitterAccelerateRate = jitterAccelerateRate;
        this.mJitterExpandCounts = jitterExpandCounts;
        this.mJitterExpandRate = jitterExpandRate;
        this.mJitterPlcRate = jitterPlcRate;
        this.mJitterDelay = jitterDelay;
        this.mFreezeTime = freezeTime;
        this.mFreezeCount = freezeCount;
        this.mFrozenRate = frozenRate;
        this.mJibDelayCur = jibDelayCur;
        this.mJibDelayMax = jibDelayMax;
        this.mJibCacheSize = jibCacheSize;
    }

    public int getFecRecoverRate() {
        return this.mFecRecoverRate;
    }

    public int getFreezeCount() {
        return this.mFreezeCount;
    }

    public int getFreezeTime() {
        return this.mFreezeTime;
    }

    public int getFrozenRate() {
        return this.mFrozenRate;
    }

    public int getJibCacheSize() {
        return this.mJibCacheSize;
    }

    public int getJibDelayCur() {
        return this.mJibDelayCur;
    }

    public int getJibDelayMax() {
        return this.mJibDelayMax;
    }

    public int getJitterAccelerateCounts() {
        return this.mJitterAccelerateCounts;
    }

    public int getJitterAccelerateRate() {
        return this.mJitterAccelerateRate;
    }

    public int getJitterDelay() {
        return this.mJitterDelay;
    }

    public int getJitterExpandCounts() {
        return this.mJitterExpandCounts;
    }

    public int getJitterExpandRate() {
        return this.mJitterExpandRate;
    }

    public int getJitterPlcRate() {
        return this.mJitterPlcRate;
    }

    public RtpChannelInfo getRtpChanInfo() {
        return this.mRtpChanInfo;
    }

    /**
     * Setters return this, so a report can be filled in one expression. For example, new
     * RecvReportInfo().setFreezeCount(3).setFreezeTime(120) yields freezeCount=3 and
     * freezeTime=120, with every other counter still 0.
     */
    public RecvReportInfo setFecRecoverRate(int fecRecoverRate) {
        this.mFecRecoverRate = fecRecoverRate;
        return this;
    }

    public RecvReportInfo setFreezeCount(int freezeCount) {
        this.mFreezeCount = freezeCount;
        return this;
    }

    public RecvReportInfo setFreezeTime(int freezeTime) {
        this.mFreezeTime = freezeTime;
        return this;
    }

    public RecvReportInfo setFrozenRate(int frozenRate) {
        this.mFrozenRate = frozenRate;
        return this;
    }

    public RecvReportInfo setJibCacheSize(int jibCacheSize) {
        this.mJibCacheSize = jibCacheSize;
        return this;
    }

    public RecvReportInfo setJibDelayCur(int jibDelayCur) {
        this.mJibDelayCur = jibDelayCur;
        return this;
    }

    public RecvReportInfo setJibDelayMax(int jibDelayMax) {
        this.mJibDelayMax = jibDelayMax;
        return this;
    }

    public RecvReportInfo setJitterAccelerateCounts(int jitterAccelerateCounts) {
        this.mJitterAccelerateCounts = jitterAccelerateCounts;
        return this;
    }

    public RecvReportInfo setJitterAccelerateRate(int jitterAccelerateRate) {
        this.mJitterAccelerateRate = jitterAccelerateRate;
        return this;
    }

    public RecvReportInfo setJitterDelay(int jitterDelay) {
        this.mJitterDelay = jitterDelay;
        return this;
    }

    public RecvReportInfo setJitterExpandCounts(int jitterExpandCounts) {
        this.mJitterExpandCounts = jitterExpandCounts;
        return this;
    }

    public RecvReportInfo setJitterExpandRate(int jitterExpandRate) {
        this.mJitterExpandRate = jitterExpandRate;
        return this;
    }

    public RecvReportInfo setJitterPlcRate(int jitterPlcRate) {
        this.mJitterPlcRate = jitterPlcRate;
        return this;
    }

    /**
     * Replaces the nested object by reference. The previous object is no longer part of this
     * report, but any other holder of it still sees it unchanged.
     */
    public RecvReportInfo setRtpChanInfo(RtpChannelInfo rtpChanInfo) {
        this.mRtpChanInfo = rtpChanInfo;
        return this;
    }

    @Override // java.lang.Object
    public String toString() {
        // Appending mRtpChanInfo through string concatenation calls its toString, so the output
        // contains a full RtpChannelInfo{...} block. Every listed item, including the last, is
        // followed by a comma before the closing brace.
        return "RecvReportInfo{rtpChanInfo=" + this.mRtpChanInfo + ",fecRecoverRate=" + this.mFecRecoverRate + ",jitterAccelerateCounts=" + this.mJitterAccelerateCounts + ",jitterAccelerateRate=" + this.mJitterAccelerateRate + ",jitterExpandCounts=" + this.mJitterExpandCounts + ",jitterExpandRate=" + this.mJitterExpandRate + ",jitterPlcRate=" + this.mJitterPlcRate + ",jitterDelay=" + this.mJitterDelay + ",freezeTime=" + this.mFreezeTime + ",freezeCount=" + this.mFreezeCount + ",frozenRate=" + this.mFrozenRate + ",jibDelayCur=" + this.mJibDelayCur + ",jibDelayMax=" + this.mJibDelayMax + ",jibCacheSize=" + this.mJibCacheSize + ",}";
    }
}
