/*
 * Holds eight int values describing one subscription as a mutable value object. It is built either
 * with all zeros through the no-argument constructor or from eight ints through the full
 * constructor. It is then read through getters or changed through setters that return the same
 * instance, so calls can be chained. The class and every field carry @Keep, so code shrinking
 * leaves their names intact for anything that looks them up by name.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class SfuSelfSubscribedInfoUnit {
    /**
     * Every field starts at zero, so an unset instance cannot be told apart from one filled with
     * real zero values.
     */
    public SfuSelfSubscribedInfoUnit() {
        mNetBandwidth = 0;
        mWidth = 0;
        mHeight = 0;
        mFps = 0;
        mIsNewSub = 0;
        mReceivedCodecCapability = 0;
        mReceivedMode = 0;
        mReservedFailed = 0;
    }
    @Keep
    public SfuSelfSubscribedInfoUnit(int netBandwidth, int width, int height, int fps, int isNewSub, int receivedCodecCapability, int receivedMode, int reservedFailed) {
        mNetBandwidth = netBandwidth;
        mWidth = width;
        mHeight = height;
        mFps = fps;
        mIsNewSub = isNewSub;
        mReceivedCodecCapability = receivedCodecCapability;
        mReceivedMode = receivedMode;
        mReservedFailed = reservedFailed;
    }
    public int getFps() {
        return mFps;
    }
    public int getHeight() {
        return mHeight;
    }
    public int getIsNewSub() {
        return mIsNewSub;
    }
    public int getNetBandwidth() {
        return mNetBandwidth;
    }
    public int getReceivedCodecCapability() {
        return mReceivedCodecCapability;
    }
    public int getReceivedMode() {
        return mReceivedMode;
    }
    public int getReservedFailed() {
        return mReservedFailed;
    }
    public int getWidth() {
        return mWidth;
    }
    /**
     * Each setter returns this, so new
     * SfuSelfSubscribedInfoUnit().setWidth(640).setHeight(360).setFps(15) builds and fills one
     * object in a single expression.
     */
    public SfuSelfSubscribedInfoUnit setFps(int fps) {
        this.mFps = fps;
        return this;
    }
    public SfuSelfSubscribedInfoUnit setHeight(int height) {
        this.mHeight = height;
        return this;
    }
    public SfuSelfSubscribedInfoUnit setIsNewSub(int isNewSub) {
        this.mIsNewSub = isNewSub;
        return this;
    }
    public SfuSelfSubscribedInfoUnit setNetBandwidth(int netBandwidth) {
        this.mNetBandwidth = netBandwidth;
        return this;
    }
    public SfuSelfSubscribedInfoUnit setReceivedCodecCapability(int receivedCodecCapability) {
        this.mReceivedCodecCapability = receivedCodecCapability;
        return this;
    }
    public SfuSelfSubscribedInfoUnit setReceivedMode(int receivedMode) {
        this.mReceivedMode = receivedMode;
        return this;
    }
    public SfuSelfSubscribedInfoUnit setReservedFailed(int reservedFailed) {
        this.mReservedFailed = reservedFailed;
        return this;
    }
    public SfuSelfSubscribedInfoUnit setWidth(int width) {
        this.mWidth = width;
        return this;
    }
    @Override
    public String toString() {
        // Fields print in constructor order with a comma after each one, the last included, so a
        // default instance ends with reservedFailed=0,} in the output.
        return "SfuSelfSubscribedInfoUnit{" +
            "netBandwidth=" + mNetBandwidth + "," + 
"width=" + mWidth + "," + 
"height=" + mHeight + "," + 
"fps=" + mFps + "," + 
"isNewSub=" + mIsNewSub + "," + 
"receivedCodecCapability=" + mReceivedCodecCapability + "," + 
"receivedMode=" + mReceivedMode + "," + 
"reservedFailed=" + mReservedFailed + "," + 
"}";
    }

    @Keep
    private int mNetBandwidth;
    @Keep
    private int mWidth;
    @Keep
    private int mHeight;
    @Keep
    private int mFps;
    @Keep
    private int mIsNewSub;
    @Keep
    private int mReceivedCodecCapability;
    @Keep
    private int mReceivedMode;
    @Keep
    private int mReservedFailed;
};
