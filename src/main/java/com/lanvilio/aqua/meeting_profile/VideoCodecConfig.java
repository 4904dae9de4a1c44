/*
 * Holds one mutable set of video codec limits: the largest encode and decode specs, three pairs of
 * HD encode/decode flags and a device performance level. Values arrive all at once through the
 * nine-argument constructor, or one at a time through setters that return this, so calls chain as
 * in new VideoCodecConfig().setCanUseHdEncode(true).setDevicePerformanceLevel(2). Getters return
 * the stored references directly, so changing a returned spec changes this config too. Nothing
 * keeps the flag pairs consistent with each other; each is stored as given.
 */
package com.lanvilio.aqua.meeting_profile;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingprofile.types.VideoCodecSpec;
@Keep
public final class VideoCodecConfig {
    /**
     * Sets every HD flag to false and the performance level to -1 rather than 0, and gives both
     * specs fresh objects so the spec getters do not return null on a new instance.
     */
    public VideoCodecConfig() {
        mMaxEncodeSpec = new VideoCodecSpec();
        mMaxDecodeSpec = new VideoCodecSpec();
        mCanUseHdEncode = false;
        mCanUseHdDecode = false;
        mSupportHdEncode = false;
        mSupportHdDecode = false;
        mDeviceSupportHdEncode = false;
        mDeviceSupportHdDecode = false;
        mDevicePerformanceLevel = -1;
    }

    /**
     * Stores each argument as given, with no null check and no copy; a null spec passes straight
     * through to the getters, and toString prints it as null.
     */
    @Keep
    public VideoCodecConfig(VideoCodecSpec maxEncodeSpec, VideoCodecSpec maxDecodeSpec, boolean canUseHdEncode, boolean canUseHdDecode, boolean supportHdEncode, boolean supportHdDecode, boolean deviceSupportHdEncode, boolean deviceSupportHdDecode, int devicePerformanceLevel) {
        this.mMaxEncodeSpec = maxEncodeSpec;
        this.mMaxDecodeSpec = maxDecodeSpec;
        this.mCanUseHdEncode = canUseHdEncode;
        this.mCanUseHdDecode = canUseHdDecode;
        this.mSupportHdEncode = supportHdEncode;
        this.mSupportHdDecode = supportHdDecode;
        this.mDeviceSupportHdEncode = deviceSupportHdEncode;
        this.mDeviceSupportHdDecode = deviceSupportHdDecode;
        this.mDevicePerformanceLevel = devicePerformanceLevel;
    }

    @Keep
    private VideoCodecSpec mMaxEncodeSpec;
    @Keep
    private VideoCodecSpec mMaxDecodeSpec;
    @Keep
    private boolean mCanUseHdEncode;
    @Keep
    private boolean mCanUseHdDecode;
    @Keep
    private boolean mSupportHdEncode;
    @Keep
    private boolean mSupportHdDecode;
    @Keep
    private boolean mDeviceSupportHdEncode;
    @Keep
    private boolean mDeviceSupportHdDecode;
    /**
     * No range is enforced; the constructor and the setter accept any int, including the -1
     * default.
     */
    @Keep
    private int mDevicePerformanceLevel;


    public boolean getCanUseHdDecode () {
        return mCanUseHdDecode;
    }


    public boolean getCanUseHdEncode () {
        return mCanUseHdEncode;
    }


    public int getDevicePerformanceLevel () {
        return mDevicePerformanceLevel;
    }


    public boolean getDeviceSupportHdDecode () {
        return mDeviceSupportHdDecode;
    }


    public boolean getDeviceSupportHdEncode () {
        return mDeviceSupportHdEncode;
    }


    public VideoCodecSpec getMaxDecodeSpec () {
        return mMaxDecodeSpec;
    }


    public VideoCodecSpec getMaxEncodeSpec () {
        return mMaxEncodeSpec;
    }


    public boolean getSupportHdDecode () {
        return mSupportHdDecode;
    }


    public boolean getSupportHdEncode () {
        return mSupportHdEncode;
    }


    public VideoCodecConfig setCanUseHdDecode (boolean canUseHdDecode) {
        this.mCanUseHdDecode = canUseHdDecode;
        return this;
    }


    public VideoCodecConfig setCanUseHdEncode (boolean canUseHdEncode) {
        this.mCanUseHdEncode = canUseHdEncode;
        return this;
    }


    public VideoCodecConfig setDevicePerformanceLevel (int devicePerformanceLevel) {
        this.mDevicePerformanceLevel = devicePerformanceLevel;
        return this;
    }


    public VideoCodecConfig setDeviceSupportHdDecode (boolean deviceSupportHdDecode) {
        this.mDeviceSupportHdDecode = deviceSupportHdDecode;
        return this;
    }


    public VideoCodecConfig setDeviceSupportHdEncode (boolean deviceSupportHdEncode) {
        this.mDeviceSupportHdEncode = deviceSupportHdEncode;
        return this;
    }


    /**
     * Replaces the reference, so the previous spec object is no longer reachable from this config;
     * null is accepted.
     */
    public VideoCodecConfig setMaxDecodeSpec (VideoCodecSpec maxDecodeSpec) {
        this.mMaxDecodeSpec = maxDecodeSpec;
        return this;
    }


    public VideoCodecConfig setMaxEncodeSpec (VideoCodecSpec maxEncodeSpec) {
        this.mMaxEncodeSpec = maxEncodeSpec;
        return this;
    }


    public VideoCodecConfig setSupportHdDecode (boolean supportHdDecode) {
        this.mSupportHdDecode = supportHdDecode;
        return this;
    }


    public VideoCodecConfig setSupportHdEncode (boolean supportHdEncode) {
        this.mSupportHdEncode = supportHdEncode;
        return this;
    }


    /**
     * Joins the fields in constructor order, each followed by a comma, so output ends with ",}";
     * with defaults and each spec printing as S it reads
     * VideoCodecConfig{maxEncodeSpec=S,maxDecodeSpec=S,canUseHdEncode=false,...,devicePerformanceLevel=-1,}.
     */
    @Override
    public String toString() {
        return "VideoCodecConfig" + "{" + "maxEncodeSpec=" + this.mMaxEncodeSpec + "," + "maxDecodeSpec=" + this.mMaxDecodeSpec + "," + "canUseHdEncode=" + this.mCanUseHdEncode + "," + "canUseHdDecode=" + this.mCanUseHdDecode + "," + "supportHdEncode=" + this.mSupportHdEncode + "," + "supportHdDecode=" + this.mSupportHdDecode + ","+ "deviceSupportHdEncode=" + this.mDeviceSupportHdEncode + ","+ "deviceSupportHdDecode=" + this.mDeviceSupportHdDecode + ","+ "devicePerformanceLevel=" + this.mDevicePerformanceLevel + "," + "}";
    }
}
