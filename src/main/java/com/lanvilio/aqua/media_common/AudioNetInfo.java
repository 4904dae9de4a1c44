/*
 * Holds one snapshot of audio network statistics: thirteen int values plus a nested
 * LossContinueInfo that breaks loss down by run length. An instance is filled either all at once
 * through the full constructor or step by step through setters that return this, and it is read
 * back through plain getters. The object is mutable, and the only state shared with a caller is a
 * nested object the caller also holds. Nothing is validated, clamped or converted, and the class
 * fixes no unit or scale for any value, so negative and out-of-range numbers are kept as given.
 * toString flattens everything into one log line, including the nested object.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * 音频网络参数
 */
@Keep
public final class AudioNetInfo {
    /**
     * Fields sit on both sides of the constructors; declaration order has no effect because each
     * constructor assigns all fourteen fields explicitly.
     */
    @Keep
    private  int mRtt;

    @Keep
    public AudioNetInfo(
            int rtt,
            int jitter,
            int bitrate,
            int audioRealPkgNum,
            int lossRate,
            LossContinueInfo lossContinueInfo,
            int outBandFecBitrate,
            int outBandFecLevel,
            int outBandFecRecoverRate,
            int arqBitrate,
            int arqRecoverRate,
            int arqMaxReqCounts,
            int arqAvgReqCounts,
            int outBandLossRecoverRate
    ) {
        this.mRtt = rtt;
        this.mJitter = jitter;
        this.mBitrate = bitrate;
        this.mAudioRealPkgNum = audioRealPkgNum;
        this.mLossRate = lossRate;
        this.mLossContinueInfo = lossContinueInfo;
        this.mOutBandFecBitrate = outBandFecBitrate;
        this.mOutBandFecLevel = outBandFecLevel;
        this.mOutBandFecRecoverRate = outBandFecRecoverRate;
        this.mArqBitrate = arqBitrate;
        this.mArqRecoverRate = arqRecoverRate;
        this.mArqMaxReqCounts = arqMaxReqCounts;
        this.mArqAvgReqCounts = arqAvgReqCounts;
        this.mOutBandLossRecoverRate = outBandLossRecoverRate;
    }

    /**
     * Default instance: every counter is 0 and the nested object is a new all-zero
     * LossContinueInfo, so getLossContinueInfo returns a non-null object until setLossContinueInfo
     * stores null.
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

    @Keep
    private  int mJitter;

    @Keep
    private  int mBitrate;

    @Keep
    private  int mAudioRealPkgNum;

    /**
     * mLossRate and the various recover rates are plain ints; whether 5 means five percent or some
     * other scale is decided by whoever fills the object, not here.
     */
    @Keep
    private  int mLossRate;

    /**
     * Held by reference: edits made through the object returned by getLossContinueInfo change this
     * AudioNetInfo too, and one LossContinueInfo passed to several instances is shared by all of
     * them.
     */
    @Keep
    private  LossContinueInfo mLossContinueInfo;

    @Keep
    private  int mOutBandFecBitrate;

    @Keep
    private  int mOutBandFecLevel;

    @Keep
    private  int mOutBandFecRecoverRate;

    @Keep
    private  int mArqBitrate;

    @Keep
    private  int mArqRecoverRate;

    @Keep
    private  int mArqMaxReqCounts;

    @Keep
    private  int mArqAvgReqCounts;

    @Keep
    private  int mOutBandLossRecoverRate;


    /**
     * 往返时延
     */
    public int getRtt() { return mRtt; }

    /**
     * Every setter has this shape, assign then return this, so new
     * AudioNetInfo().setRtt(40).setJitter(5).setLossRate(2) yields one object with rtt 40, jitter
     * 5, lossRate 2 and all other values still 0.
     */
    public AudioNetInfo setRtt(int v) {
        this.mRtt = v;
        return this;
    }


    /**
     * 抖动
     */
    public int getJitter() { return mJitter; }

    public AudioNetInfo setJitter(int v) {
        this.mJitter = v;
        return this;
    }


    /**
     * 码率
     */
    public int getBitrate() { return mBitrate; }

    public AudioNetInfo setBitrate(int v) {
        this.mBitrate = v;
        return this;
    }


    /**
     * 实际包数
     */
    public int getAudioRealPkgNum() { return mAudioRealPkgNum; }

    public AudioNetInfo setAudioRealPkgNum(int v) {
        this.mAudioRealPkgNum = v;
        return this;
    }


    /**
     * 丢包率
     */
    public int getLossRate() { return mLossRate; }

    public AudioNetInfo setLossRate(int v) {
        this.mLossRate = v;
        return this;
    }


    /**
     * 连续丢包次数
     */
    public LossContinueInfo getLossContinueInfo() { return mLossContinueInfo; }

    /**
     * Null is accepted; afterwards getLossContinueInfo returns null and toString prints
     * lossContinueInfo=null.
     */
    public AudioNetInfo setLossContinueInfo(LossContinueInfo v) {
        this.mLossContinueInfo = v;
        return this;
    }


    /**
     * 外部fec码率
     */
    public int getOutBandFecBitrate() { return mOutBandFecBitrate; }

    public AudioNetInfo setOutBandFecBitrate(int v) {
        this.mOutBandFecBitrate = v;
        return this;
    }


    /**
     * 外部fec层级
     */
    public int getOutBandFecLevel() { return mOutBandFecLevel; }

    public AudioNetInfo setOutBandFecLevel(int v) {
        this.mOutBandFecLevel = v;
        return this;
    }


    /**
     * 外部fec恢复率
     */
    public int getOutBandFecRecoverRate() { return mOutBandFecRecoverRate; }

    public AudioNetInfo setOutBandFecRecoverRate(int v) {
        this.mOutBandFecRecoverRate = v;
        return this;
    }


    /**
     * arq码率
     */
    public int getArqBitrate() { return mArqBitrate; }

    public AudioNetInfo setArqBitrate(int v) {
        this.mArqBitrate = v;
        return this;
    }


    /**
     * arq恢复率
     */
    public int getArqRecoverRate() { return mArqRecoverRate; }

    public AudioNetInfo setArqRecoverRate(int v) {
        this.mArqRecoverRate = v;
        return this;
    }


    /**
     * 最大重传请求次数
     */
    public int getArqMaxReqCounts() { return mArqMaxReqCounts; }

    public AudioNetInfo setArqMaxReqCounts(int v) {
        this.mArqMaxReqCounts = v;
        return this;
    }


    /**
     * 平均重传请求次数
     */
    public int getArqAvgReqCounts() { return mArqAvgReqCounts; }

    public AudioNetInfo setArqAvgReqCounts(int v) {
        this.mArqAvgReqCounts = v;
        return this;
    }


    /**
     * 外部丢包恢复率
     */
    public int getOutBandLossRecoverRate() { return mOutBandLossRecoverRate; }

    public AudioNetInfo setOutBandLossRecoverRate(int v) {
        this.mOutBandLossRecoverRate = v;
        return this;
    }


    @NonNull
    @Override
    public String toString() {
        // The builder starts at 100 chars and grows as needed, since even a default object's dump
        // is longer than that. Each field, the last one included, is followed by a comma, giving
        // AudioNetInfo{rtt=0,jitter=0,...,outBandLossRecoverRate=0,} with the nested
        // LossContinueInfo's own dump in the middle.
        StringBuilder builder = new StringBuilder(100);
        builder.append("AudioNetInfo{")
                .append("rtt=").append(mRtt).append(",")
                .append("jitter=").append(mJitter).append(",")
                .append("bitrate=").append(mBitrate).append(",")
                .append("audioRealPkgNum=").append(mAudioRealPkgNum).append(",")
                .append("lossRate=").append(mLossRate).append(",")
                .append("lossContinueInfo=").append(mLossContinueInfo).append(",")
                .append("outBandFecBitrate=").append(mOutBandFecBitrate).append(",")
                .append("outBandFecLevel=").append(mOutBandFecLevel).append(",")
                .append("outBandFecRecoverRate=").append(mOutBandFecRecoverRate).append(",")
                .append("arqBitrate=").append(mArqBitrate).append(",")
                .append("arqRecoverRate=").append(mArqRecoverRate).append(",")
                .append("arqMaxReqCounts=").append(mArqMaxReqCounts).append(",")
                .append("arqAvgReqCounts=").append(mArqAvgReqCounts).append(",")
                .append("outBandLossRecoverRate=").append(mOutBandLossRecoverRate).append(",")
                .append("}");
        return builder.toString();
    }
}
