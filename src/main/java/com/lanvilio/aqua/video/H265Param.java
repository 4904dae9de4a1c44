/*
 * Mutable holder for an int enable value, two byte-sized profile values, a level id and a maximum
 * frame rate value. Values enter through the five-argument constructor or setters that return this
 * for chaining. They leave through getters and toString without any checking.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
final public class H265Param {

    @Keep
    private int mEnable = 0;

    /**
     * Both profile fields are signed bytes: (byte) 130 is held as -126 and appears that way in
     * toString.
     */
    @Keep
    private byte mProfileSpace = 0;

    @Keep
    private byte mProfileId = 0;

    @Keep
    private int mLevelId = 0;

    @Keep
    private int mMaxFps = 0;

    public H265Param() {
    }

    /**
     * Arguments follow field order; profileSpace and profileId share the byte type, so swapping
     * them is not caught at compile time.
     */
    @Keep
    public H265Param(int enable, byte profileSpace, byte profileId, int levelId, int maxFps) {
        mEnable = enable;
        mProfileSpace = profileSpace;
        mProfileId = profileId;
        mLevelId = levelId;
        mMaxFps = maxFps;
    }

    public int getEnable() {
        return this.mEnable;
    }

    public int getLevelId() {
        return this.mLevelId;
    }

    public int getMaxFps() {
        return this.mMaxFps;
    }

    public byte getProfileId() {
        return this.mProfileId;
    }

    public byte getProfileSpace() {
        return this.mProfileSpace;
    }

    public H265Param setEnable(int enable) {
        this.mEnable = enable;

        return this;
    }

    public H265Param setLevelId(int levelId) {
        this.mLevelId = levelId;

        return this;
    }

    public H265Param setMaxFps(int maxFps) {
        this.mMaxFps = maxFps;

        return this;
    }

    public H265Param setProfileId(byte profileId) {
        this.mProfileId = profileId;

        return this;
    }

    public H265Param setProfileSpace(byte profileSpace) {
        this.mProfileSpace = profileSpace;

        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "H265Param{" +
                "enable=" + mEnable +
                ",profileSpace=" + mProfileSpace +
                ",profileId=" + mProfileId +
                ",levelId=" + mLevelId +
                ",maxFps=" + mMaxFps +
                ",}";
    }
}
