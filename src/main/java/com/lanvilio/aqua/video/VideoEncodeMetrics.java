/*
 * Carries one snapshot of video encode statistics in the same shape as the decode metrics.
 * Nineteen values are set through an all-args constructor, or left at their defaults of encode
 * mode 1, an empty codec type and zeros. They are read through plain getters and changed through
 * setters that return the same instance for chaining. Every value is an int apart from the codec
 * type string. Keep on the class, fields and full constructor stops code shrinking from removing
 * or renaming them, and nothing is validated when values are stored.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class VideoEncodeMetrics {
    @Keep
    private int mEncMode = 1;

    @Keep
    private String mCodecType = "";

    @Keep
    private int mEncWidth = 0;

    @Keep
    private int mEncHeight = 0;

    @Keep
    private int mEncFps = 0;

    @Keep
    private int mEncBitrate = 0;

    /**
     * The average, maximum and minimum QP values are stored independently, and nothing keeps min
     * <= avg <= max. A caller that sets only encMaxQp leaves the other two at 0.
     */
    @Keep
    private int mEncAvgQp = 0;

    @Keep
    private int mEncMaxQp = 0;

    @Keep
    private int mEncMinQp = 0;

    @Keep
    private int mEncIAvgQp = 0;

    @Keep
    private int mEncIdrFrameNum = 0;

    @Keep
    private int mEncAvgTime = 0;

    @Keep
    private int mCap2SendMaxTime = 0;

    @Keep
    private int mEncHighDelayFrameNum = 0;

    @Keep
    private int mBigFrameNum = 0;

    @Keep
    private int mRecvReqKeyFrameNum = 0;

    @Keep
    private int mLtrMarkFrequency = 0;

    /**
     * Both image scores are ints, unlike the float grade on the decode side, so any fractional
     * score has to be rounded or scaled before it fits here.
     */
    @Keep
    private int mRawImageMos = 0;

    @Keep
    private int mCodedImageMos = 0;

    /**
     * Copies the nineteen arguments into the fields in declaration order. Eighteen of them are
     * int, so two swapped int arguments compile and land in the wrong fields; keep the parameter
     * order matching the field list when adding a value.
     */
    @Keep
    public VideoEncodeMetrics(int encMode, String codecType, int encWidth, int encHeight, int encFps, int encBitrate, int encAvgQp, int encMaxQp, int encMinQp, int encIAvgQp, int encIdrFrameNum, int encAvgTime, int cap2SendMaxTime, int encHighDelayFrameNum, int bigFrameNum, int recvReqKeyFrameNum, int ltrMarkFrequency, int rawImageMos, int codedImageMos) {
        this.mEncMode = encMode;
        this.mCodecType = codecType;
        this.mEncWidth = encWidth;
        this.mEncHeight = encHeight;
        this.mEncFps = encFps;
        this.mEncBitrate = encBitrate;
        this.mEncAvgQp = encAvgQp;
        this.mEncMaxQp = encMaxQp;
        this.mEncMinQp = encMinQp;
        this.mEncIAvgQp = encIAvgQp;
        this.mEncIdrFrameNum = encIdrFrameNum;
        this.mEncAvgTime = encAvgTime;
        this.mCap2SendMaxTime = cap2SendMaxTime;
        this.mEncHighDelayFrameNum = encHighDelayFrameNum;
        this.mBigFrameNum = bigFrameNum;
        this.mRecvReqKeyFrameNum = recvReqKeyFrameNum;
        this.mLtrMarkFrequency = ltrMarkFrequency;
        this.mRawImageMos = rawImageMos;
        this.mCodedImageMos = codedImageMos;
    }

    /**
     * Starts from the declared defaults, the usual starting point for a setter chain.
     */
    public VideoEncodeMetrics() { }

    public int getBigFrameNum() {
        return mBigFrameNum;
    }

    public int getCap2SendMaxTime() {
        return mCap2SendMaxTime;
    }

    public String getCodecType() {
        return mCodecType;
    }

    public int getCodedImageMos() {
        return mCodedImageMos;
    }

    public int getEncAvgQp() {
        return mEncAvgQp;
    }

    public int getEncAvgTime() {
        return mEncAvgTime;
    }

    public int getEncBitrate() {
        return mEncBitrate;
    }

    public int getEncFps() {
        return mEncFps;
    }

    public int getEncHeight() {
        return mEncHeight;
    }

    public int getEncHighDelayFrameNum() {
        return mEncHighDelayFrameNum;
    }

    public int getEncIAvgQp() {
        return mEncIAvgQp;
    }

    public int getEncIdrFrameNum() {
        return mEncIdrFrameNum;
    }

    public int getEncMaxQp() {
        return mEncMaxQp;
    }

    public int getEncMinQp() {
        return mEncMinQp;
    }

    public int getEncMode() {
        return mEncMode;
    }

    public int getEncWidth() {
        return mEncWidth;
    }

    public int getLtrMarkFrequency() {
        return mLtrMarkFrequency;
    }

    public int getRawImageMos() {
        return mRawImageMos;
    }

    public int getRecvReqKeyFrameNum() {
        return mRecvReqKeyFrameNum;
    }

    /**
     * Returns this, not a copy. So new
     * VideoEncodeMetrics().setEncWidth(640).setEncHeight(360).setEncFps(30) builds a single
     * instance with those three values and every other field at its default.
     */
    public VideoEncodeMetrics setBigFrameNum(int bigFrameNum) {
        this.mBigFrameNum = bigFrameNum;
        return this;
    }

    public VideoEncodeMetrics setCap2SendMaxTime(int cap2SendMaxTime) {
        this.mCap2SendMaxTime = cap2SendMaxTime;
        return this;
    }

    public VideoEncodeMetrics setCodecType(String codecType) {
        this.mCodecType = codecType;
        return this;
    }

    public VideoEncodeMetrics setCodedImageMos(int codedImageMos) {
        this.mCodedImageMos = codedImageMos;
        return this;
    }

    public VideoEncodeMetrics setEncAvgQp(int encAvgQp) {
        this.mEncAvgQp = encAvgQp;
        return this;
    }

    public VideoEncodeMetrics setEncAvgTime(int encAvgTime) {
        this.mEncAvgTime = encAvgTime;
        return this;
    }

    public VideoEncodeMetrics setEncBitrate(int encBitrate) {
        this.mEncBitrate = encBitrate;
        return this;
    }

    public VideoEncodeMetrics setEncFps(int encFps) {
        this.mEncFps = encFps;
        return this;
    }

    public VideoEncodeMetrics setEncHeight(int encHeight) {
        this.mEncHeight = encHeight;
        return this;
    }

    public VideoEncodeMetrics setEncHighDelayFrameNum(int encHighDelayFrameNum) {
        this.mEncHighDelayFrameNum = encHighDelayFrameNum;
        return this;
    }

    public VideoEncodeMetrics setEncIAvgQp(int encIAvgQp) {
        this.mEncIAvgQp = encIAvgQp;
        return this;
    }

    public VideoEncodeMetrics setEncIdrFrameNum(int encIdrFrameNum) {
        this.mEncIdrFrameNum = encIdrFrameNum;
        return this;
    }

    public VideoEncodeMetrics setEncMaxQp(int encMaxQp) {
        this.mEncMaxQp = encMaxQp;
        return this;
    }

    public VideoEncodeMetrics setEncMinQp(int encMinQp) {
        this.mEncMinQp = encMinQp;
        return this;
    }

    public VideoEncodeMetrics setEncMode(int encMode) {
        this.mEncMode = encMode;
        return this;
    }

    public VideoEncodeMetrics setEncWidth(int encWidth) {
        this.mEncWidth = encWidth;
        return this;
    }

    public VideoEncodeMetrics setLtrMarkFrequency(int ltrMarkFrequency) {
        this.mLtrMarkFrequency = ltrMarkFrequency;
        return this;
    }

    public VideoEncodeMetrics setRawImageMos(int rawImageMos) {
        this.mRawImageMos = rawImageMos;
        return this;
    }

    public VideoEncodeMetrics setRecvReqKeyFrameNum(int recvReqKeyFrameNum) {
        this.mRecvReqKeyFrameNum = recvReqKeyFrameNum;
        return this;
    }

    @Override
    public String toString() {
        // Emits fields in declaration order, not the alphabetical order of the getters and
        // setters. Each field appears as name=value followed by a comma, so the text ends with a
        // comma before the brace. A default instance starts
        // VideoEncodeMetrics{encMode=1,codecType=,encWidth=0,.
        return "VideoEncodeMetrics{" +
                "encMode=" + mEncMode +
                "," + "codecType=" + mCodecType +
                "," + "encWidth=" + mEncWidth +
                "," + "encHeight=" + mEncHeight +
                "," + "encFps=" + mEncFps +
                "," + "encBitrate=" + mEncBitrate +
                "," + "encAvgQp=" + mEncAvgQp +
                "," + "encMaxQp=" + mEncMaxQp +
                "," + "encMinQp=" + mEncMinQp +
                "," + "encIAvgQp=" + mEncIAvgQp +
                "," + "encIdrFrameNum=" + mEncIdrFrameNum +
                "," + "encAvgTime=" + mEncAvgTime +
                "," + "cap2SendMaxTime=" + mCap2SendMaxTime +
                "," + "encHighDelayFrameNum=" + mEncHighDelayFrameNum +
                "," + "bigFrameNum=" + mBigFrameNum +
                "," + "recvReqKeyFrameNum=" + mRecvReqKeyFrameNum +
                "," + "ltrMarkFrequency=" + mLtrMarkFrequency +
                "," + "rawImageMos=" + mRawImageMos +
                "," + "codedImageMos=" + mCodedImageMos +
                "," + "}";
    }
}
