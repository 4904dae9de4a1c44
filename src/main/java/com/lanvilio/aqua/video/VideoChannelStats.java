/*
 * Records per-user video channel figures as a flat mutable object: codec, profile, resolution,
 * frame rate, bit rates, loss, jitter, round-trip times, signal strength and an enabled flag.
 * Values come in either through the sixteen-argument constructor, whose arguments map one-to-one
 * onto the fields in declaration order, or through chained setters that return this. Nothing is
 * computed or checked here. Every getter returns the stored int or boolean unchanged, and toString
 * lists all sixteen fields for logging.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

/**
 * 视频通道信息状态
 */
@Keep
public final class VideoChannelStats {
    @Keep
    private int mUserId;
    /**
     * Codec id. It defaults to -1, the same value as VideoCodecs.None, and not to 0, which is
     * VideoCodecs.H263.
     */
    @Keep
    private int mCodec;
    /**
     * Defaults to -1, matching VideoCodecProfile.None; 0 would read as Base.
     */
    @Keep
    private int mProfile;
    @Keep
    private int mWidth;
    @Keep
    private int mHeight;
    @Keep
    private int mFrameRate;
    @Keep
    private int mBitRate;
    @Keep
    private int mLossRate;
    @Keep
    private int mTotalLossPackets;
    @Keep
    private int mJitter;
    @Keep
    private int mRtt;
    @Keep
    private int mPredictedRtt;
    @Keep
    private int mSignalStrength;
    /**
     * Starts false, so a default instance reports the channel as off until setEnable(true) or the
     * full constructor says otherwise.
     */
    @Keep
    private boolean mEnable;
    @Keep
    private int mAllocateBitRate;
    @Keep
    private int mBandwidthEstimation;

    /**
     * Zeroes every numeric field except codec, profile and allocateBitRate, which start at -1.
     * Only those three fields can tell an unset object apart from one that reported 0.
     */
    public VideoChannelStats() {
        mUserId = 0;
        mCodec = -1;
        mProfile = -1;
        mWidth = 0;
        mHeight = 0;
        mFrameRate = 0;
        mBitRate = 0;
        mLossRate = 0;
        mTotalLossPackets = 0;
        mJitter = 0;
        mRtt = 0;
        mPredictedRtt = 0;
        mSignalStrength = 0;
        mEnable = false;
        mAllocateBitRate = -1;
        mBandwidthEstimation = 0;
    }

    @Keep
    public VideoChannelStats(int userId, int codec, int profile, int width, int height, int frameRate, int bitRate, int lossRate, int totalLossPackets, int jitter, int rtt, int predictedRtt, int signalStrength, boolean enable, int allocateBitRate, int bandwidthEstimation) {
        mUserId = userId;
        mCodec = codec;
        mProfile = profile;
        mWidth = width;
        mHeight = height;
        mFrameRate = frameRate;
        mBitRate = bitRate;
        mLossRate = lossRate;
        mTotalLossPackets = totalLossPackets;
        mJitter = jitter;
        mRtt = rtt;
        mPredictedRtt = predictedRtt;
        mSignalStrength = signalStrength;
        mEnable = enable;
        mAllocateBitRate = allocateBitRate;
        mBandwidthEstimation = bandwidthEstimation;
    }

    public int getAllocateBitRate() {
        return mAllocateBitRate;
    }

    public int getBandwidthEstimation() {
        return mBandwidthEstimation;
    }

    public int getBitRate() {
        return mBitRate;
    }

    public int getCodec() {
        return mCodec;
    }

    public boolean getEnable() {
        return mEnable;
    }

    public int getFrameRate() {
        return mFrameRate;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getJitter() {
        return mJitter;
    }

    public int getLossRate() {
        return mLossRate;
    }

    public int getPredictedRtt() {
        return mPredictedRtt;
    }

    public int getProfile() {
        return mProfile;
    }

    public int getRtt() {
        return mRtt;
    }

    public int getSignalStrength() {
        return mSignalStrength;
    }

    public int getTotalLossPackets() {
        return mTotalLossPackets;
    }

    public int getUserId() {
        return mUserId;
    }

    public int getWidth() {
        return mWidth;
    }


    /**
     * Like every setter here, it stores the value without range checks and returns this, so calls
     * chain, as in new VideoChannelStats().setUserId(5).setWidth(1280).setHeight(720).
     */
    public VideoChannelStats setAllocateBitRate(int allocateBitRate) {
        mAllocateBitRate = allocateBitRate;
        return this;
    }

    public VideoChannelStats setBandwidthEstimation(int bandwidthEstimation) {
        mBandwidthEstimation = bandwidthEstimation;
        return this;
    }

    public VideoChannelStats setBitRate(int bitRate) {
        mBitRate = bitRate;
        return this;
    }

    public VideoChannelStats setCodec(int codec) {
        mCodec = codec;
        return this;
    }

    public VideoChannelStats setEnable(boolean enable) {
        mEnable = enable;
        return this;
    }

    public VideoChannelStats setFrameRate(int frameRate) {
        mFrameRate = frameRate;
        return this;
    }

    public VideoChannelStats setHeight(int height) {
        mHeight = height;
        return this;
    }

    public VideoChannelStats setJitter(int jitter) {
        mJitter = jitter;
        return this;
    }

    public VideoChannelStats setLossRate(int lossRate) {
        mLossRate = lossRate;
        return this;
    }

    public VideoChannelStats setPredictedRtt(int predictedRtt) {
        mPredictedRtt = predictedRtt;
        return this;
    }

    public VideoChannelStats setProfile(int profile) {
        mProfile = profile;
        return this;
    }

    public VideoChannelStats setRtt(int rtt) {
        mRtt = rtt;
        return this;
    }

    public VideoChannelStats setSignalStrength(int signalStrength) {
        mSignalStrength = signalStrength;
        return this;
    }

    public VideoChannelStats setTotalLossPackets(int totalLossPackets) {
        mTotalLossPackets = totalLossPackets;
        return this;
    }

    public VideoChannelStats setUserId(int userId) {
        mUserId = userId;
        return this;
    }

    public VideoChannelStats setWidth(int width) {
        mWidth = width;
        return this;
    }

    /**
     * Appends a comma after every field, including the last, so the output ends with ",}". The
     * default object prints codec=-1, profile=-1 and allocateBitRate=-1 among zeros and
     * enable=false.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VideoChannelStats{")
                .append("userId=").append(mUserId).append(",")
                .append("codec=").append(mCodec).append(",")
                .append("profile=").append(mProfile).append(",")
                .append("width=").append(mWidth).append(",")
                .append("height=").append(mHeight).append(",")
                .append("frameRate=").append(mFrameRate).append(",")
                .append("bitRate=").append(mBitRate).append(",")
                .append("lossRate=").append(mLossRate).append(",")
                .append("totalLossPackets=").append(mTotalLossPackets).append(",")
                .append("jitter=").append(mJitter).append(",")
                .append("rtt=").append(mRtt).append(",")
                .append("predictedRtt=").append(mPredictedRtt).append(",")
                .append("signalStrength=").append(mSignalStrength).append(",")
                .append("enable=").append(mEnable).append(",")
                .append("allocateBitRate=").append(mAllocateBitRate).append(",")
                .append("bandwidthEstimation=").append(mBandwidthEstimation).append(",")
                .append("}");
        return sb.toString();
    }
}
