/*
 * Describes one audio codec entry: an LprSdkAudioCodec int, a sample rate, two payload-type bytes
 * and the FEC settings for that codec. LprSdpInfo keeps a list of these entries. Setters return
 * this for chaining, and no value is validated.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class LprSdkCodecInfo {

    @Keep
    private int mCodec;

    @Keep
    private int mSampleRate;

    @Keep
    private byte mCodecPayloadType;

    @Keep
    private byte mCodecRtxPayloadType;

    @Keep
    private LprFecParams mFecParams;

    /**
     * The default is Opus (11), with the sample rate and both payload types at 0. It also gets a
     * fresh LprFecParams with that class's defaults, so two default entries never share FEC
     * settings.
     */
    public LprSdkCodecInfo() {
        mCodec = LprSdkAudioCodec.Opus;
        mSampleRate = 0;
        mCodecPayloadType = 0;
        mCodecRtxPayloadType = 0;
        mFecParams = new LprFecParams();
    }

    @Keep
    public LprSdkCodecInfo(int codec,
            int sampleRate,
            byte codecPayloadType,
            byte codecRtxPayloadType,
            LprFecParams fecParams
    ) {
        mCodec = codec;
        mSampleRate = sampleRate;
        mCodecPayloadType = codecPayloadType;
        mCodecRtxPayloadType = codecRtxPayloadType;
        mFecParams = fecParams;
    }

    public int getCodec() {
        return mCodec;
    }

    public byte getCodecPayloadType() {
        return mCodecPayloadType;
    }

    public byte getCodecRtxPayloadType() {
        return mCodecRtxPayloadType;
    }

    public LprFecParams getFecParams() {
        return mFecParams;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public LprSdkCodecInfo setCodec(int value) {
        mCodec = value;
        return this;
    }

    public LprSdkCodecInfo setCodecPayloadType(byte value) {
        mCodecPayloadType = value;
        return this;
    }

    public LprSdkCodecInfo setCodecRtxPayloadType(byte value) {
        mCodecRtxPayloadType = value;
        return this;
    }

    /**
     * Stores the given reference as is. Passing null makes getFecParams return null and makes
     * toString print fecParams=null.
     */
    public LprSdkCodecInfo setFecParams(LprFecParams value) {
        mFecParams = value;
        return this;
    }

    public LprSdkCodecInfo setSampleRate(int value) {
        mSampleRate = value;
        return this;
    }

    @Override
    public String toString() {
        return "LprSdkCodecInfo{"
            + "codec=" + mCodec + ","
            + "sampleRate=" + mSampleRate + ","
            + "codecPayloadType=" + mCodecPayloadType + ","
            + "codecRtxPayloadType=" + mCodecRtxPayloadType + ","
            + "fecParams=" + mFecParams + ","
            + "}";
    }
}
