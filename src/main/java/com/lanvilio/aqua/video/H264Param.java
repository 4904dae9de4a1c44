/*
 * Mutable holder of a byte level and two int limits, built by the three-argument constructor or
 * chained setters and returned unchanged by getters; no value is validated.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
final public class H264Param {

    /**
     * Signed byte, so (byte) 200 is stored and printed as -56; reading it as unsigned takes
     * getLevel() & 0xFF.
     */
    @Keep
    private byte mLevel = 0;

    @Keep
    private int mMaxMbps = 0;

    @Keep
    private int mMaxFs = 0;

    public H264Param() {
    }

    @Keep
    public H264Param(byte level, int maxMbps, int maxFs) {
        mLevel = level;
        mMaxMbps = maxMbps;
        mMaxFs = maxFs;
    }

    public byte getLevel() {
        return this.mLevel;
    }

    public int getMaxFs() {
        return this.mMaxFs;
    }

    public int getMaxMbps() {
        return this.mMaxMbps;
    }

    public H264Param setLevel(byte level) {
        this.mLevel = level;

        return this;
    }

    public H264Param setMaxFs(int maxFs) {
        this.mMaxFs = maxFs;

        return this;
    }

    public H264Param setMaxMbps(int maxMbps) {
        this.mMaxMbps = maxMbps;

        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "H264Param{" +
                "level=" + mLevel +
                ",maxMbps=" + mMaxMbps +
                ",maxFs=" + mMaxFs +
                ",}";
    }
}
