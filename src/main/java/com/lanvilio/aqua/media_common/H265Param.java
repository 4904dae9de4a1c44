/*
 * Holds five values, an int enable, byte profileSpace and profileId, and int levelId and maxFps,
 * in a mutable object. Every field defaults to 0. Each setter stores its argument and returns this
 * so calls can chain, and toString prints the fields in declaration order.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class H265Param
{

    @Keep
    public H265Param() {
    }

    @Override
    public String toString() {
        return "H265Param{" +
                "enable=" + mEnable + "," +
                "profileSpace=" + mProfileSpace + "," +
                "profileId=" + mProfileId + "," +
                "levelId=" + mLevelId + "," +
                "maxFps=" + mMaxFps + "," +
                "}";
    }

    @Keep
    public int getEnable() {
        return mEnable;
    }

    @Keep
    public H265Param setEnable(final int enable) {
        this.mEnable = enable;
        return this;
    }

    @Keep
    public byte getProfileSpace() {
        return mProfileSpace;
    }

    /**
     * Profile space and profile id are bytes, so int arguments need a cast, and values above 127
     * wrap; for example, (byte) 128 becomes -128.
     */
    @Keep
    public H265Param setProfileSpace(final byte profileSpace) {
        this.mProfileSpace = profileSpace;
        return this;
    }

    @Keep
    public byte getProfileId() {
        return mProfileId;
    }

    @Keep
    public H265Param setProfileId(final byte profileId) {
        this.mProfileId = profileId;
        return this;
    }

    @Keep
    public int getLevelId() {
        return mLevelId;
    }

    @Keep
    public H265Param setLevelId(final int levelId) {
        this.mLevelId = levelId;
        return this;
    }

    @Keep
    public int getMaxFps() {
        return mMaxFps;
    }

    @Keep
    public H265Param setMaxFps(final int maxFps) {
        this.mMaxFps = maxFps;
        return this;
    }

    /**
     * An int rather than a boolean, so any integer is accepted.
     */
    @Keep
    private int mEnable = 0;

    @Keep
    private byte mProfileSpace = 0;

    @Keep
    private byte mProfileId = 0;

    @Keep
    private int mLevelId = 0;

    @Keep
    private int mMaxFps = 0;


    /**
     * Copies the five arguments into their fields in declaration order without validation. The two
     * byte parameters sit second and third.
     */
    @Keep
    public H265Param(final int enable, final byte profileSpace, final byte profileId, final int levelId, final int maxFps) {
        this.mEnable = enable;
        this.mProfileSpace = profileSpace;
        this.mProfileId = profileId;
        this.mLevelId = levelId;
        this.mMaxFps = maxFps;
    }
}
