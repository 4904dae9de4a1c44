/*
 * Carries one snapshot of video decode statistics as a mutable value object. The full constructor
 * copies its eighteen arguments into the fields in declaration order. The no-arg constructor
 * leaves the defaults instead: decode mode 1, an empty codec type and zero for every number.
 * Getters return the stored values unchanged, and each setter assigns one field and returns the
 * same instance, so updates can be chained. Keep on the class, its fields and the full constructor
 * stops code shrinking from removing or renaming them. No value is checked anywhere.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class VideoDecodeMetrics {
    @Keep
    private int mDecMode = 1;

    @Keep
    private String mCodecType = "";

    @Keep
    private int mCcid = 0;

    /**
     * Width and height are independent ints; nothing ties them to each other or to a positive
     * range, so each stays 0 until it is set.
     */
    @Keep
    private int mDecWidth = 0;

    @Keep
    private int mDecHeight = 0;

    @Keep
    private int mFirstFrameTime = 0;

    @Keep
    private int mVideoAfterDecBitrate = 0;

    @Keep
    private int mVideoAfterDecFrameRate = 0;

    @Keep
    private int mVideoDecErrorCode = 0;

    @Keep
    private int mVideoRecvFromTime = 0;

    @Keep
    private int mVideoJitterBufTime = 0;

    @Keep
    private int mDecodeAvgTime = 0;

    @Keep
    private int mReqKeyFrameNum = 0;

    @Keep
    private int mFreezeTime = 0;

    @Keep
    private int mVideoDecLargeFreezeNum = 0;

    @Keep
    private int mSyncDelay = 0;

    /**
     * The one float field; toString renders it with Java float formatting, so the default appears
     * as 0.0 rather than 0.
     */
    @Keep
    private float mEvaGrade = 0.0f;

    @Keep
    private int mFrozenRate = 0;

    /**
     * Arguments map one-to-one to the fields in declaration order. Sixteen of them are int, so two
     * swapped int arguments still compile and store values in the wrong fields; keep this list
     * aligned with the field list when adding a value.
     */
    @Keep
    public VideoDecodeMetrics(int decMode, String codecType, int ccid, int decWidth, int decHeight, int firstFrameTime, int videoAfterDecBitrate, int videoAfterDecFrameRate, int videoDecErrorCode, int videoRecvFromTime, int videoJitterBufTime, int decodeAvgTime, int reqKeyFrameNum, int freezeTime, int videoDecLargeFreezeNum, int syncDelay, float evaGrade, int frozenRate) {
        this.mDecMode = decMode;
        this.mCodecType = codecType;
        this.mCcid = ccid;
        this.mDecWidth = decWidth;
        this.mDecHeight = decHeight;
        this.mFirstFrameTime = firstFrameTime;
        this.mVideoAfterDecBitrate = videoAfterDecBitrate;
        this.mVideoAfterDecFrameRate = videoAfterDecFrameRate;
        this.mVideoDecErrorCode = videoDecErrorCode;
        this.mVideoRecvFromTime = videoRecvFromTime;
        this.mVideoJitterBufTime = videoJitterBufTime;
        this.mDecodeAvgTime = decodeAvgTime;
        this.mReqKeyFrameNum = reqKeyFrameNum;
        this.mFreezeTime = freezeTime;
        this.mVideoDecLargeFreezeNum = videoDecLargeFreezeNum;
        this.mSyncDelay = syncDelay;
        this.mEvaGrade = evaGrade;
        this.mFrozenRate = frozenRate;
    }

    /**
     * Leaves every field at its declared default, the usual start for a chain of setters.
     */
    public VideoDecodeMetrics() { }

    public int getCcid() {
        return mCcid;
    }

    public String getCodecType() {
        return mCodecType;
    }

    public int getDecHeight() {
        return mDecHeight;
    }

    public int getDecMode() {
        return mDecMode;
    }

    public int getDecWidth() {
        return mDecWidth;
    }

    public int getDecodeAvgTime() {
        return mDecodeAvgTime;
    }

    public float getEvaGrade() {
        return mEvaGrade;
    }

    public int getFirstFrameTime() {
        return mFirstFrameTime;
    }

    public int getFreezeTime() {
        return mFreezeTime;
    }

    public int getFrozenRate() {
        return mFrozenRate;
    }

    public int getReqKeyFrameNum() {
        return mReqKeyFrameNum;
    }

    public int getSyncDelay() {
        return mSyncDelay;
    }

    public int getVideoAfterDecBitrate() {
        return mVideoAfterDecBitrate;
    }

    public int getVideoAfterDecFrameRate() {
        return mVideoAfterDecFrameRate;
    }

    public int getVideoDecErrorCode() {
        return mVideoDecErrorCode;
    }

    public int getVideoDecLargeFreezeNum() {
        return mVideoDecLargeFreezeNum;
    }

    public int getVideoJitterBufTime() {
        return mVideoJitterBufTime;
    }

    public int getVideoRecvFromTime() {
        return mVideoRecvFromTime;
    }

    /**
     * Setters return this rather than a copy. So new
     * VideoDecodeMetrics().setDecWidth(1280).setDecHeight(720) yields one instance holding 1280
     * and 720, with all other fields at their defaults. A later setter call through any reference
     * changes what every holder of that instance sees.
     */
    public VideoDecodeMetrics setCcid(int ccid) {
        this.mCcid = ccid;
        return this;
    }

    public VideoDecodeMetrics setCodecType(String codecType) {
        this.mCodecType = codecType;
        return this;
    }

    public VideoDecodeMetrics setDecHeight(int decHeight) {
        this.mDecHeight = decHeight;
        return this;
    }

    public VideoDecodeMetrics setDecMode(int decMode) {
        this.mDecMode = decMode;
        return this;
    }

    public VideoDecodeMetrics setDecWidth(int decWidth) {
        this.mDecWidth = decWidth;
        return this;
    }

    public VideoDecodeMetrics setDecodeAvgTime(int decodeAvgTime) {
        this.mDecodeAvgTime = decodeAvgTime;
        return this;
    }

    public VideoDecodeMetrics setEvaGrade(float evaGrade) {
        this.mEvaGrade = evaGrade;
        return this;
    }

    public VideoDecodeMetrics setFirstFrameTime(int firstFrameTime) {
        this.mFirstFrameTime = firstFrameTime;
        return this;
    }

    public VideoDecodeMetrics setFreezeTime(int freezeTime) {
        this.mFreezeTime = freezeTime;
        return this;
    }

    public VideoDecodeMetrics setFrozenRate(int frozenRate) {
        this.mFrozenRate = frozenRate;
        return this;
    }

    public VideoDecodeMetrics setReqKeyFrameNum(int reqKeyFrameNum) {
        this.mReqKeyFrameNum = reqKeyFrameNum;
        return this;
    }

    public VideoDecodeMetrics setSyncDelay(int syncDelay) {
        this.mSyncDelay = syncDelay;
        return this;
    }

    public VideoDecodeMetrics setVideoAfterDecBitrate(int videoAfterDecBitrate) {
        this.mVideoAfterDecBitrate = videoAfterDecBitrate;
        return this;
    }

    public VideoDecodeMetrics setVideoAfterDecFrameRate(int videoAfterDecFrameRate) {
        this.mVideoAfterDecFrameRate = videoAfterDecFrameRate;
        return this;
    }

    public VideoDecodeMetrics setVideoDecErrorCode(int videoDecErrorCode) {
        this.mVideoDecErrorCode = videoDecErrorCode;
        return this;
    }

    public VideoDecodeMetrics setVideoDecLargeFreezeNum(int videoDecLargeFreezeNum) {
        this.mVideoDecLargeFreezeNum = videoDecLargeFreezeNum;
        return this;
    }

    public VideoDecodeMetrics setVideoJitterBufTime(int videoJitterBufTime) {
        this.mVideoJitterBufTime = videoJitterBufTime;
        return this;
    }

    public VideoDecodeMetrics setVideoRecvFromTime(int videoRecvFromTime) {
        this.mVideoRecvFromTime = videoRecvFromTime;
        return this;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order, each followed by a comma, so the
        // text always closes with a comma before the brace. A default instance begins
        // VideoDecodeMetrics{decMode=1,codecType=,ccid=0, and ends with
        // evaGrade=0.0,frozenRate=0,}.
        return "VideoDecodeMetrics{" +
                "decMode=" + mDecMode +
                "," + "codecType=" + mCodecType +
                "," + "ccid=" + mCcid +
                "," + "decWidth=" + mDecWidth +
                "," + "decHeight=" + mDecHeight +
                "," + "firstFrameTime=" + mFirstFrameTime +
                "," + "videoAfterDecBitrate=" + mVideoAfterDecBitrate +
                "," + "videoAfterDecFrameRate=" + mVideoAfterDecFrameRate +
                "," + "videoDecErrorCode=" + mVideoDecErrorCode +
                "," + "videoRecvFromTime=" + mVideoRecvFromTime +
                "," + "videoJitterBufTime=" + mVideoJitterBufTime +
                "," + "decodeAvgTime=" + mDecodeAvgTime +
                "," + "reqKeyFrameNum=" + mReqKeyFrameNum +
                "," + "freezeTime=" + mFreezeTime +
                "," + "videoDecLargeFreezeNum=" + mVideoDecLargeFreezeNum +
                "," + "syncDelay=" + mSyncDelay +
                "," + "evaGrade=" + mEvaGrade +
                "," + "frozenRate=" + mFrozenRate +
                "," + "}";
    }
}
