/*
 * Holds one set of FEC settings as a mutable bean. The no-argument constructor fills fixed
 * defaults and the full constructor takes every value. Getters read the fields, and each setter
 * writes one field and returns the same object so calls can be chained. No constructor or setter
 * checks its input, so a value's range is whatever the code reading these values accepts.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class LprFecParams {

    @Keep
    private boolean mEnableFec;

    @Keep
    private int mFecVersion;

    @Keep
    private byte mFecPayloadType;

    @Keep
    private int mMultiSsrc;

    @Keep
    private int mPerPacketMaxBytes;

    @Keep
    private int mGaloisField;

    @Keep
    private int mMaxNum;

    @Keep
    private boolean mFlexSupport;

    /**
     * Defaults are FEC on, version 1, payload type 0, multi-SSRC 1, 1450 per-packet bytes, Galois
     * field 8, max 42 and flex off. To change only one of them, write for example new
     * LprFecParams().setPerPacketMaxBytes(1200), which keeps the other seven defaults.
     */
    public LprFecParams() {
        mEnableFec = true;
        mFecVersion = 1;
        mFecPayloadType = 0;
        mMultiSsrc = 1;
        mPerPacketMaxBytes = 1450;
        mGaloisField = 8;
        mMaxNum = 42;
        mFlexSupport = false;
    }

    @Keep
    public LprFecParams(boolean enableFec,
            int fecVersion,
            byte fecPayloadType,
            int multiSsrc,
            int perPacketMaxBytes,
            int galoisField,
            int maxNum,
            boolean flexSupport
    ) {
        mEnableFec = enableFec;
        mFecVersion = fecVersion;
        mFecPayloadType = fecPayloadType;
        mMultiSsrc = multiSsrc;
        mPerPacketMaxBytes = perPacketMaxBytes;
        mGaloisField = galoisField;
        mMaxNum = maxNum;
        mFlexSupport = flexSupport;
    }

    public boolean getEnableFec() {
        return mEnableFec;
    }

    public byte getFecPayloadType() {
        return mFecPayloadType;
    }

    public int getFecVersion() {
        return mFecVersion;
    }

    public boolean getFlexSupport() {
        return mFlexSupport;
    }

    public int getGaloisField() {
        return mGaloisField;
    }

    public int getMaxNum() {
        return mMaxNum;
    }

    public int getMultiSsrc() {
        return mMultiSsrc;
    }

    public int getPerPacketMaxBytes() {
        return mPerPacketMaxBytes;
    }

    /**
     * Each setter changes this instance in place rather than building a copy. An object held by
     * reference elsewhere, such as inside an LprSdkCodecInfo, therefore changes for every holder.
     */
    public LprFecParams setEnableFec(boolean value) {
        mEnableFec = value;
        return this;
    }

    /**
     * The payload type is a signed byte, so a value cast from 200 is stored and printed as -56.
     */
    public LprFecParams setFecPayloadType(byte value) {
        mFecPayloadType = value;
        return this;
    }

    public LprFecParams setFecVersion(int value) {
        mFecVersion = value;
        return this;
    }

    public LprFecParams setFlexSupport(boolean value) {
        mFlexSupport = value;
        return this;
    }

    public LprFecParams setGaloisField(int value) {
        mGaloisField = value;
        return this;
    }

    public LprFecParams setMaxNum(int value) {
        mMaxNum = value;
        return this;
    }

    public LprFecParams setMultiSsrc(int value) {
        mMultiSsrc = value;
        return this;
    }

    public LprFecParams setPerPacketMaxBytes(int value) {
        mPerPacketMaxBytes = value;
        return this;
    }

    @Override
    public String toString() {
        return "LprFecParams{"
            + "enableFec=" + mEnableFec + ","
            + "fecVersion=" + mFecVersion + ","
            + "fecPayloadType=" + mFecPayloadType + ","
            + "multiSsrc=" + mMultiSsrc + ","
            + "perPacketMaxBytes=" + mPerPacketMaxBytes + ","
            + "galoisField=" + mGaloisField + ","
            + "maxNum=" + mMaxNum + ","
            + "flexSupport=" + mFlexSupport + ","
            + "}";
    }
}
