/*
 * Carries codec limits (level, maxFs, maxMbps, maxBitrate) and an enableSvc flag in a mutable
 * record with chained setters and a logging toString.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class VideoCodecParams {
    @Keep
    private int mLevel;
    @Keep
    private int mMaxFs;
    @Keep
    private int mMaxMbps;
    @Keep
    private int mMaxBitrate;
    @Keep
    private boolean mEnableSvc;

    /**
     * All four limits start at 0, but enableSvc starts true, so a default object has the flag on
     * until setEnableSvc(false) or the full constructor turns it off.
     */
    public VideoCodecParams() {
        mLevel = 0;
        mMaxFs = 0;
        mMaxMbps = 0;
        mMaxBitrate = 0;
        mEnableSvc = true;
    }

    /**
     * Kept by shrinkers. It stores each argument as given, so negative or zero limits pass through
     * unchanged.
     */
    @Keep
    public VideoCodecParams(int level, int maxFs, int maxMbps, int maxBitrate, boolean enableSvc) {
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

    /**
     * Default output is VideoCodecParams{level=0,maxFs=0,maxMbps=0,maxBitrate=0,enableSvc=true,},
     * with a comma after the last field.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VideoCodecParams{")
                .append("level=").append(mLevel).append(",")
                .append("maxFs=").append(mMaxFs).append(",")
                .append("maxMbps=").append(mMaxMbps).append(",")
                .append("maxBitrate=").append(mMaxBitrate).append(",")
                .append("enableSvc=").append(mEnableSvc).append(",")
                .append("}");
        return sb.toString();
    }
}
