/*
 * Describes one audio codec entry: its codec constant from LprSdkAudioCodec, its sample rate, its
 * payload type, its retransmission payload type and the FEC settings that go with it. LprSdpInfo
 * keeps a list of these entries. Setters return this for chaining, and getters return the stored
 * references, so the LprFecParams from getFecParams is the live object and changing it changes
 * this entry.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public final  class  LprSdkCodecInfo {
    /**
     * codec类型 
     */
    @Keep
    private int mCodec = LprSdkAudioCodec.Opus;

    /**
     * 采样率
     */
    @Keep
    private int mSampleRate = 0;

    /**
     * 该codec对应的payload type
     */
    @Keep
    private byte mCodecPayloadType = (byte)0;

    /**
     * 该codec对应的重传payload type
     */
    @Keep
    private byte mCodecRtxPayloadType = (byte)0;

    /**
     * 该codec的FEC参数
     */
    @Keep
    private LprFecParams mFecParams = new LprFecParams();

    /**
     * Defaults to Opus, that is 11, with sample rate 0, both payload types 0 and a fresh
     * LprFecParams owned by this instance.
     */
    public LprSdkCodecInfo() {
    }

    /**
     * The given LprFecParams is stored by reference, so two entries built from the same object
     * share its settings and change together.
     */
    @Keep
    public LprSdkCodecInfo(int codec, int sampleRate, byte codecPayloadType, byte codecRtxPayloadType, LprFecParams fecParams) {
        this.mCodec = codec;
        this.mSampleRate = sampleRate;
        this.mCodecPayloadType = codecPayloadType;
        this.mCodecRtxPayloadType = codecRtxPayloadType;
        this.mFecParams = fecParams;
    }

    public int getCodec() {
        return this.mCodec;
    }

    public byte getCodecPayloadType() {
        return this.mCodecPayloadType;
    }

    public byte getCodecRtxPayloadType() {
        return this.mCodecRtxPayloadType;
    }

    public LprFecParams getFecParams() {
        return this.mFecParams;
    }

    public int getSampleRate() {
        return this.mSampleRate;
    }

    public LprSdkCodecInfo setCodec(int codec) {
        this.mCodec = codec;
        return this;
    }

    public LprSdkCodecInfo setCodecPayloadType(byte codecPayloadType) {
        this.mCodecPayloadType = codecPayloadType;
        return this;
    }

    public LprSdkCodecInfo setCodecRtxPayloadType(byte codecRtxPayloadType) {
        this.mCodecRtxPayloadType = codecRtxPayloadType;
        return this;
    }

    public LprSdkCodecInfo setFecParams(LprFecParams fecParams) {
        this.mFecParams = fecParams;
        return this;
    }

    public LprSdkCodecInfo setSampleRate(int sampleRate) {
        this.mSampleRate = sampleRate;
        return this;
    }

    /**
     * The nested FEC settings print through LprFecParams.toString, giving for example
     * LprSdkCodecInfo{codec=11,sampleRate=0,...,fecParams=LprFecParams{...},}, with codec shown as
     * its bare number.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LprSdkCodecInfo{");
        sb.append("codec=").append(mCodec).append(',');
        sb.append("sampleRate=").append(mSampleRate).append(',');
        sb.append("codecPayloadType=").append(mCodecPayloadType).append(',');
        sb.append("codecRtxPayloadType=").append(mCodecRtxPayloadType).append(',');
        sb.append("fecParams=").append(mFecParams).append(',');
        sb.append('}');
        return sb.toString();
    }
}
