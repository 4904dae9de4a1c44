/*
 * Carries one snapshot of audio network figures: rtt and jitter values, bitrates, a packet count,
 * loss and recovery rates for the out-band FEC and ARQ groups, ARQ request counts and a nested
 * LossContinueInfo. It is a plain mutable holder: setters return this for chaining, getters return
 * fields unchanged, and toString lists fields in declaration order. No value is checked for range,
 * so negative or oversized numbers pass through as given.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public final class AudioNetInfo {
    @Keep
    private int mRtt;
    @Keep
    private int mJitter;
    @Keep
    private int mBitrate;
    @Keep
    private int mAudioRealPkgNum;
    @Keep
    private int mLossRate;
    /**
     * The only object field; it is shared by reference with whatever was passed to the constructor
     * or setter.
     */
    @Keep
    private LossContinueInfo mLossContinueInfo;
    /**
     * mOutBandFecBitrate, mOutBandFecLevel and mOutBandFecRecoverRate form one group, followed by
     * four mArq fields; each is a bare int with no unit recorded here.
     */
    @Keep
    private int mOutBandFecBitrate;
    @Keep
    private int mOutBandFecLevel;
    @Keep
    private int mOutBandFecRecoverRate;
    @Keep
    private int mArqBitrate;
    @Keep
    private int mArqRecoverRate;
    @Keep
    private int mArqMaxReqCounts;
    @Keep
    private int mArqAvgReqCounts;
    @Keep
    private int mOutBandLossRecoverRate;

    /**
     * Every int starts at 0 and mLossContinueInfo gets a new object, so getLossContinueInfo
     * returns non-null on a default-built instance.
     */
    public AudioNetInfo() {
        mRtt = 0;
        mJitter = 0;
        mBitrate = 0;
        mAudioRealPkgNum = 0;
        mLossRate = 0;
        mLossContinueInfo = new LossContinueInfo();
        mOutBandFecBitrate = 0;
        mOutBandFecLevel = 0;
        mOutBandFecRecoverRate = 0;
        mArqBitrate = 0;
        mArqRecoverRate = 0;
        mArqMaxReqCounts = 0;
        mArqAvgReqCounts = 0;
        mOutBandLossRecoverRate = 0;
    }

    /**
     * Takes fourteen parameters in field order, thirteen of them int, so two swapped arguments
     * compile silently, e.g. lossRate passed where bitrate belongs. lossContinueInfo is stored by
     * reference and null is accepted.
     */
    @Keep
    public AudioNetInfo(int rtt, int jitter, int bitrate, int audioRealPkgNum, int lossRate, LossContinueInfo lossContinueInfo, int outBandFecBitrate, int outBandFecLevel, int outBandFecRecoverRate, int arqBitrate, int arqRecoverRate, int arqMaxReqCounts, int arqAvgReqCounts, int outBandLossRecoverRate) {
        mRtt = rtt;
        mJitter = jitter;
        mBitrate = bitrate;
        mAudioRealPkgNum = audioRealPkgNum;
        mLossRate = lossRate;
        mLossContinueInfo = lossContinueInfo;
        mOutBandFecBitrate = outBandFecBitrate;
        mOutBandFecLevel = outBandFecLevel;
        mOutBandFecRecoverRate = outBandFecRecoverRate;
        mArqBitrate = arqBitrate;
        mArqRecoverRate = arqRecoverRate;
        mArqMaxReqCounts = arqMaxReqCounts;
        mArqAvgReqCounts = arqAvgReqCounts;
        mOutBandLossRecoverRate = outBandLossRecoverRate;
    }

    /**
     * Getters are listed alphabetically rather than in field order; each returns its field with no
     * conversion.
     */
    public int getArqAvgReqCounts() {
        return mArqAvgReqCounts;
    }

    public int getArqBitrate() {
        return mArqBitrate;
    }

    public int getArqMaxReqCounts() {
        return mArqMaxReqCounts;
    }

    public int getArqRecoverRate() {
        return mArqRecoverRate;
    }

    public int getAudioRealPkgNum() {
        return mAudioRealPkgNum;
    }

    public int getBitrate() {
        return mBitrate;
    }

    public int getJitter() {
        return mJitter;
    }

    public LossContinueInfo getLossContinueInfo() {
        return mLossContinueInfo;
    }

    public int getLossRate() {
        return mLossRate;
    }

    public int getOutBandFecBitrate() {
        return mOutBandFecBitrate;
    }

    public int getOutBandFecLevel() {
        return mOutBandFecLevel;
    }

    public int getOutBandFecRecoverRate() {
        return mOutBandFecRecoverRate;
    }

    public int getOutBandLossRecoverRate() {
        return mOutBandLossRecoverRate;
    }

    public int getRtt() {
        return mRtt;
    }

    /**
     * Setters mirror the getters and return this, e.g. new AudioNetInfo().setRtt(40).setJitter(5)
     * yields rtt 40, jitter 5 and zero for the other ints.
     */
    public AudioNetInfo setArqAvgReqCounts(int value) {
        mArqAvgReqCounts = value;
        return this;
    }

    public AudioNetInfo setArqBitrate(int value) {
        mArqBitrate = value;
        return this;
    }

    public AudioNetInfo setArqMaxReqCounts(int value) {
        mArqMaxReqCounts = value;
        return this;
    }

    public AudioNetInfo setArqRecoverRate(int value) {
        mArqRecoverRate = value;
        return this;
    }

    public AudioNetInfo setAudioRealPkgNum(int value) {
        mAudioRealPkgNum = value;
        return this;
    }

    public AudioNetInfo setBitrate(int value) {
        mBitrate = value;
        return this;
    }

    public AudioNetInfo setJitter(int value) {
        mJitter = value;
        return this;
    }

    /**
     * Stores the reference as given, so later edits to that LossContinueInfo show through
     * getLossContinueInfo.
     */
    public AudioNetInfo setLossContinueInfo(LossContinueInfo value) {
        mLossContinueInfo = value;
        return this;
    }

    public AudioNetInfo setLossRate(int value) {
        mLossRate = value;
        return this;
    }

    public AudioNetInfo setOutBandFecBitrate(int value) {
        mOutBandFecBitrate = value;
        return this;
    }

    public AudioNetInfo setOutBandFecLevel(int value) {
        mOutBandFecLevel = value;
        return this;
    }

    public AudioNetInfo setOutBandFecRecoverRate(int value) {
        mOutBandFecRecoverRate = value;
        return this;
    }

    public AudioNetInfo setOutBandLossRecoverRate(int value) {
        mOutBandLossRecoverRate = value;
        return this;
    }

    public AudioNetInfo setRtt(int value) {
        mRtt = value;
        return this;
    }

    /**
     * Prints fields in declaration order; mLossContinueInfo is rendered by its own toString, or as
     * "null" if set to null.
     */
    @Override
    public String toString() {
        return "AudioNetInfo{" + "rtt=" + mRtt + "," + "jitter=" + mJitter + "," + "bitrate=" + mBitrate + "," + "audioRealPkgNum=" + mAudioRealPkgNum + "," + "lossRate=" + mLossRate + "," + "lossContinueInfo=" + mLossContinueInfo + "," + "outBandFecBitrate=" + mOutBandFecBitrate + "," + "outBandFecLevel=" + mOutBandFecLevel + "," + "outBandFecRecoverRate=" + mOutBandFecRecoverRate + "," + "arqBitrate=" + mArqBitrate + "," + "arqRecoverRate=" + mArqRecoverRate + "," + "arqMaxReqCounts=" + mArqMaxReqCounts + "," + "arqAvgReqCounts=" + mArqAvgReqCounts + "," + "outBandLossRecoverRate=" + mOutBandLossRecoverRate + "," + "}";
    }
}
