/*
 * Holds three values, a byte level plus int maxMbps and maxFs, in a chainable mutable object whose
 * fields all start at 0.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class H264Param
{

    @Keep
    public H264Param() {
    }

    @Override
    public String toString() {
        return "H264Param{" +
                "level=" + mLevel + "," +
                "maxMbps=" + mMaxMbps + "," +
                "maxFs=" + mMaxFs + "," +
                "}";
    }

    @Keep
    public byte getLevel() {
        return mLevel;
    }

    /**
     * Level is a byte, so an int argument must be cast, and anything above 127 wraps to a negative
     * value.
     */
    @Keep
    public H264Param setLevel(final byte level) {
        this.mLevel = level;
        return this;
    }

    @Keep
    public int getMaxMbps() {
        return mMaxMbps;
    }

    @Keep
    public H264Param setMaxMbps(final int maxMbps) {
        this.mMaxMbps = maxMbps;
        return this;
    }

    @Keep
    public int getMaxFs() {
        return mMaxFs;
    }

    @Keep
    public H264Param setMaxFs(final int maxFs) {
        this.mMaxFs = maxFs;
        return this;
    }

    @Keep
    private byte mLevel = 0;

    @Keep
    private int mMaxMbps = 0;

    @Keep
    private int mMaxFs = 0;


    /**
     * Assigns the three arguments in order: level, maxMbps, maxFs. There are no range checks.
     */
    @Keep
    public H264Param(final byte level, final int maxMbps, final int maxFs) {
        this.mLevel = level;
        this.mMaxMbps = maxMbps;
        this.mMaxFs = maxFs;
    }
}
