/*
 * Holds one snapshot of media channel statistics as twenty-five int fields: bitrates, packet and
 * byte counts, loss counts and rates, eight LossContinue counters, and audio energy, quality and
 * VAD values. It only stores and returns values; nothing is computed or checked, and no relation
 * between fields is enforced. A default instance starts with every field at 0 except codec type,
 * which starts at -1. The full constructor fills all fields positionally. Setters return this for
 * chaining, and RecvReportInfo embeds one instance as its nested channel view.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public final class RtpChannelInfo {
    /**
     * A plain signed int, so a 32-bit value with the top bit set, such as 3000000000, is stored
     * and printed as -1294967296. Read it as getSsrc() & 0xFFFFFFFFL to get the unsigned value
     * back.
     */
    @Keep
    private int mSsrc;
    @Keep
    private int mCodecType;
    @Keep
    private int mMediaBitrate;
    @Keep
    private int mFecMode;
    @Keep
    private int mFecBitrate;
    @Keep
    private int mFecLevel;
    @Keep
    private int mJitter;
    @Keep
    private int mMediaPktNum;
    /**
     * A byte count held in an int tops out at 2147483647; a larger long total cast down by the
     * caller wraps, e.g. 2147483648 becomes -2147483648.
     */
    @Keep
    private int mMediaBytes;
    @Keep
    private int mCngPktNum;
    @Keep
    private int mLostPkts;
    @Keep
    private int mLossRate;
    @Keep
    private int mLostPktsTotal;
    @Keep
    private int mLossRateTotal;
    /**
     * The eight LossContinue counters are independent ints; nothing here checks them against each
     * other or against mLostPkts or mLostPktsTotal.
     */
    @Keep
    private int mLossContinueGt1;
    @Keep
    private int mLossContinueGt2;
    @Keep
    private int mLossContinueGt3;
    @Keep
    private int mLossContinueGt4;
    @Keep
    private int mLossContinueGt5;
    @Keep
    private int mLossContinueGt6;
    @Keep
    private int mLossContinueGt7;
    @Keep
    private int mLossContinueGt8OrHigh;
    @Keep
    private int mAudioEnergy;
    @Keep
    private int mAudioQuality;
    /**
     * An int rather than a boolean, so any value may be stored; nothing limits it to 0 and 1.
     */
    @Keep
    private int mVadEnable;

    /**
     * mCodecType defaults to -1 while every other field defaults to 0. A freshly built instance,
     * including the one created by RecvReportInfo's no-arg constructor, therefore reports -1 as
     * its codec type.
     */
    public RtpChannelInfo() {
        this.mSsrc = 0;
        this.mCodecType = -1;
        this.mMediaBitrate = 0;
        this.mFecMode = 0;
        this.mFecBitrate = 0;
        this.mFecLevel = 0;
        this.mJitter = 0;
        this.mMediaPktNum = 0;
        this.mMediaBytes = 0;
        this.mCngPktNum = 0;
        this.mLostPkts = 0;
        this.mLossRate = 0;
        this.mLostPktsTotal = 0;
        this.mLossRateTotal = 0;
        this.mLossContinueGt1 = 0;
        this.mLossContinueGt2 = 0;
        this.mLossContinueGt3 = 0;
        this.mLossContinueGt4 = 0;
        this.mLossContinueGt5 = 0;
        this.mLossContinueGt6 = 0;
        this.mLossContinueGt7 = 0;
        this.mLossContinueGt8OrHigh = 0;
        this.mAudioEnergy = 0;
        this.mAudioQuality = 0;
        this.mVadEnable = 0;
    }

    @Keep
    public RtpChannelInfo(int ssrc, int codecType, int mediaBitrate, int fecMode, int fecBitrate, int fecLevel, int jitter, int mediaPktNum, int mediaBytes, int cngPktNum, int lostPkts, int lossRate, int lostPktsTotal, int lossRateTotal, int lossContinueGt1, int lossContinueGt2, int lossContinueGt3, int lossContinueGt4, int lossContinueGt5, int lossContinueGt6, int lossContinueGt7, int lossContinueGt8OrHigh, int audioEnergy, int audioQuality, int vadEnable) {
        this.mSsrc = ssrc;
        this.mCodecType = codecType;
        this.mMediaBitrate = mediaBitrate;
        this.mFecMode = fecMode;
        this.mFecBitrate = fecBitrate;
        this.mFecLevel = fecLevel;
        this.mJitter = jitter;
        this.mMediaPktNum = mediaPktNum;
        this.mMediaBytes = mediaBytes;
        this.mCngPktNum = cngPktNum;
        this.mLostPkts = lostPkts;
        this.mLossRate = lossRate;
        this.mLostPktsTotal = lostPktsTotal;
        this.mLossRateTotal = lossRateTotal;
        this.mLossContinueGt1 = lossContinueGt1;
        this.mLossContinueGt2 = lossContinueGt2;
        this.mLossContinueGt3 = lossContinueGt3;
        this.mLossContinueGt4 = lossContinueGt4;
        this.mLossContinueGt5 = lossContinueGt5;
        this.mLossContinueGt6 = lossContinueGt6;
        this.mLossContinueGt7 = lossContinueGt7;
        this.mLossContinueGt8OrHigh = lossContinueGt8OrHigh;
        this.mAudioEnergy = audioEnergy;
        this.mAudioQuality = audioQuality;
        this.mVadEnable = vadEnable;
    }

    public int getAudioEnergy() {
        return this.mAudioEnergy;
    }

    public int getAudioQuality() {
        return this.mAudioQuality;
    }

    public int getCngPktNum() {
        return this.mCngPktNum;
    }

    /**
     * Returns -1 for an instance built by the no-arg constructor whose codec type has not been set
     * since.
     */
    public int getCodecType() {
        return this.mCodecType;
    }

    public int getFecBitrate() {
        return this.mFecBitrate;
    }

    public int getFecLevel() {
        return this.mFecLevel;
    }

    public int getFecMode() {
        return this.mFecMode;
    }

    public int getJitter() {
        return this.mJitter;
    }

    public int getLossContinueGt1() {
        return this.mLossContinueGt1;
    }

    public int getLossContinueGt2() {
        return this.mLossContinueGt2;
    }

    public int getLossContinueGt3() {
        return this.mLossContinueGt3;
    }

    public int getLossContinueGt4() {
        return this.mLossContinueGt4;
    }

    public int getLossContinueGt5() {
        return this.mLossContinueGt5;
    }

    public int getLossContinueGt6() {
        return this.mLossContinueGt6;
    }

    public int getLossContinueGt7() {
        return this.mLossContinueGt7;
    }

    public int getLossContinueGt8OrHigh() {
        return this.mLossContinueGt8OrHigh;
    }

    /**
     * Stored separately from mLostPkts and mMediaPktNum. No rate is derived from the counts here,
     * so the stored rate and the counts can disagree.
     */
    public int getLossRate() {
        return this.mLossRate;
    }

    public int getLossRateTotal() {
        return this.mLossRateTotal;
    }

    public int getLostPkts() {
        return this.mLostPkts;
    }

    public int getLostPktsTotal() {
        return this.mLostPktsTotal;
    }

    public int getMediaBitrate() {
        return this.mMediaBitrate;
    }

    public int getMediaBytes() {
        return this.mMediaBytes;
    }

    public int getMediaPktNum() {
        return this.mMediaPktNum;
    }

    public int getSsrc() {
        return this.mSsrc;
    }

    public int getVadEnable() {
        return this.mVadEnable;
    }

    /**
     * Every setter stores its argument unchanged and returns this. For example, new
     * RtpChannelInfo().setSsrc(7).setCodecType(0) gives ssrc=7 and codecType=0, with every other
     * field at 0.
     */
    public RtpChannelInfo setAudioEnergy(int audioEnergy) {
        this.mAudioEnergy = audioEnergy;
        return this;
    }

    public RtpChannelInfo setAudioQuality(int audioQuality) {
        this.mAudioQuality = audioQuality;
        return this;
    }

    public RtpChannelInfo setCngPktNum(int cngPktNum) {
        this.mCngPktNum = cngPktNum;
        return this;
    }

    public RtpChannelInfo setCodecType(int codecType) {
        this.mCodecType = codecType;
        return this;
    }

    public RtpChannelInfo setFecBitrate(int fecBitrate) {
        this.mFecBitrate = fecBitrate;
        return this;
    }

    public RtpChannelInfo setFecLevel(int fecLevel) {
        this.mFecLevel = fecLevel;
        return this;
    }

    public RtpChannelInfo setFecMode(int fecMode) {
        this.mFecMode = fecMode;
        return this;
    }

    public RtpChannelInfo setJitter(int jitter) {
        this.mJitter = jitter;
        return this;
    }

    public RtpChannelInfo setLossContinueGt1(int lossContinueGt1) {
        this.mLossContinueGt1 = lossContinueGt1;
        return this;
    }

    public RtpChannelInfo setLossContinueGt2(int lossContinueGt2) {
        this.mLossContinueGt2 = lossContinueGt2;
        return this;
    }

    public RtpChannelInfo setLossContinueGt3(int lossContinueGt3) {
        this.mLossContinueGt3 = lossContinueGt3;
        return this;
    }

    public RtpChannelInfo setLossContinueGt4(int lossContinueGt4) {
        this.mLossContinueGt4 = lossContinueGt4;
        return this;
    }

    public RtpChannelInfo setLossContinueGt5(int lossContinueGt5) {
        this.mLossContinueGt5 = lossContinueGt5;
        return this;
    }

    public RtpChannelInfo setLossContinueGt6(int lossContinueGt6) {
        this.mLossContinueGt6 = lossContinueGt6;
        return this;
    }

    public RtpChannelInfo setLossContinueGt7(int lossContinueGt7) {
        this.mLossContinueGt7 = lossContinueGt7;
        return this;
    }

    public RtpChannelInfo setLossContinueGt8OrHigh(int lossContinueGt8OrHigh) {
        this.mLossContinueGt8OrHigh = lossContinueGt8OrHigh;
        return this;
    }

    public RtpChannelInfo setLossRate(int lossRate) {
        this.mLossRate = lossRate;
        return this;
    }

    public RtpChannelInfo setLossRateTotal(int lossRateTotal) {
        this.mLossRateTotal = lossRateTotal;
        return this;
    }

    public RtpChannelInfo setLostPkts(int lostPkts) {
        this.mLostPkts = lostPkts;
        return this;
    }

    public RtpChannelInfo setLostPktsTotal(int lostPktsTotal) {
        this.mLostPktsTotal = lostPktsTotal;
        return this;
    }

    public RtpChannelInfo setMediaBitrate(int mediaBitrate) {
        this.mMediaBitrate = mediaBitrate;
        return this;
    }

    public RtpChannelInfo setMediaBytes(int mediaBytes) {
        this.mMediaBytes = mediaBytes;
        return this;
    }

    public RtpChannelInfo setMediaPktNum(int mediaPktNum) {
        this.mMediaPktNum = mediaPktNum;
        return this;
    }

    public RtpChannelInfo setSsrc(int ssrc) {
        this.mSsrc = ssrc;
        return this;
    }

    public RtpChannelInfo setVadEnable(int vadEnable) {
        this.mVadEnable = vadEnable;
        return this;
    }

    @Override // java.lang.Object
    public String toString() {
        // Lists all twenty-five fields in declaration order as signed decimals, each followed by a
        // comma, including the last one before the closing brace.
        return "RtpChannelInfo{ssrc=" + this.mSsrc + ",codecType=" + this.mCodecType + ",mediaBitrate=" + this.mMediaBitrate + ",fecMode=" + this.mFecMode + ",fecBitrate=" + this.mFecBitrate + ",fecLevel=" + this.mFecLevel + ",jitter=" + this.mJitter + ",mediaPktNum=" + this.mMediaPktNum + ",mediaBytes=" + this.mMediaBytes + ",cngPktNum=" + this.mCngPktNum + ",lostPkts=" + this.mLostPkts + ",lossRate=" + this.mLossRate + ",lostPktsTotal=" + this.mLostPktsTotal + ",lossRateTotal=" + this.mLossRateTotal + ",lossContinueGt1=" + this.mLossContinueGt1 + ",lossContinueGt2=" + this.mLossContinueGt2 + ",lossContinueGt3=" + this.mLossContinueGt3 + ",lossContinueGt4=" + this.mLossContinueGt4 + ",lossContinueGt5=" + this.mLossContinueGt5 + ",lossContinueGt6=" + this.mLossContinueGt6 + ",lossContinueGt7=" + this.mLossContinueGt7 + ",lossContinueGt8OrHigh=" + this.mLossContinueGt8OrHigh + ",audioEnergy=" + this.mAudioEnergy + ",audioQuality=" + this.mAudioQuality + ",vadEnable=" + this.mVadEnable + ",}";
    }
}
