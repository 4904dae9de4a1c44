/*
 * Holds five codec limits as mutable fields: level, maxFs, maxMbps, maxBitrate and an SVC switch.
 * The no-arg constructor zeroes the four ints and turns SVC on; the @Keep constructor takes all
 * five values. Setters return this so settings chain, and toString lists the fields in declaration
 * order.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

/**
 * Class VideoCodecParams.
 */
@Keep
public final class VideoCodecParams {
    public VideoCodecParams() {
        mLevel = (int)0;
        mMaxFs = (int)0;
        mMaxMbps = (int)0;
        mMaxBitrate = (int)0;
        // SVC is the only default that is not zero or false, so new
        // VideoCodecParams().getEnableSvc() returns true.
        mEnableSvc = (boolean)true;
    }

    /**
     * The four ints come first in the order level, maxFs, maxMbps, maxBitrate; mixing them up
     * still compiles.
     */
    @Keep public VideoCodecParams(int level,int maxFs,int maxMbps,int maxBitrate,boolean enableSvc) {
        mLevel = level;
        mMaxFs = maxFs;
        mMaxMbps = maxMbps;
        mMaxBitrate = maxBitrate;
        mEnableSvc = enableSvc;
    }

    public boolean getEnableSvc() {
        return mEnableSvc;
    }

    public int getLevel() {
        return mLevel;
    }

    public int getMaxBitrate() {
        return mMaxBitrate;
    }

    public int getMaxFs() {
        return mMaxFs;
    }

    public int getMaxMbps() {
        return mMaxMbps;
    }

    /**
     * Chaining example: new VideoCodecParams().setLevel(31).setEnableSvc(false) leaves maxFs,
     * maxMbps and maxBitrate at 0.
     */
    public VideoCodecParams setEnableSvc(boolean enableSvc) {
        mEnableSvc = enableSvc;
        return this;
    }

    public VideoCodecParams setLevel(int level) {
        mLevel = level;
        return this;
    }

    public VideoCodecParams setMaxBitrate(int maxBitrate) {
        mMaxBitrate = maxBitrate;
        return this;
    }

    public VideoCodecParams setMaxFs(int maxFs) {
        mMaxFs = maxFs;
        return this;
    }

    public VideoCodecParams setMaxMbps(int maxMbps) {
        mMaxMbps = maxMbps;
        return this;
    }

    @Override public String toString() {
        return "VideoCodecParams{" + "level=" + mLevel + "," + "maxFs=" + mMaxFs + "," + "maxMbps=" + mMaxMbps + "," + "maxBitrate=" + mMaxBitrate + "," + "enableSvc=" + mEnableSvc + "," + "}";
    }

    @Keep private int mLevel;
    @Keep private int mMaxFs;
    @Keep private int mMaxMbps;
    @Keep private int mMaxBitrate;
    @Keep private boolean mEnableSvc;
}
