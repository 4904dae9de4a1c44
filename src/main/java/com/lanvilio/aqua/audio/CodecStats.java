/*
 * Records encoder- or decoder-side statistics for one stream: a valid flag, the codec, bitrate,
 * sample rate, loss rate, total lost packets, jitter, delay and MOS. It is a mutable bean filled
 * through the all-values constructor or chained setters and read through getters.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

/**
 * 统计结果(编码或者解码统计结果)
 */
@Keep
public final class CodecStats {
    @Keep
    private boolean mValid;
    @Keep
    private int mCodec;
    @Keep
    private int mBitrate;
    @Keep
    private int mSampleRate;
    @Keep
    private int mLossRate;
    @Keep
    private int mTotalLostPackets;
    @Keep
    private int mJitter;
    @Keep
    private int mDelay;
    @Keep
    private int mMos;

    /**
     * The codec starts at Codecs.None (-1), not 0, since 0 is Codecs.Ares; every other number
     * starts at 0 and valid at false.
     */
    public CodecStats() {
        mValid = false;
        mCodec = Codecs.None;
        mBitrate = 0;
        mSampleRate = 0;
        mLossRate = 0;
        mTotalLostPackets = 0;
        mJitter = 0;
        mDelay = 0;
        mMos = 0;
    }

    /**
     * Takes eight int arguments after the flag in declaration order; swapping any two of them
     * compiles without complaint.
     */
    @Keep
    public CodecStats(boolean valid, int codec, int bitrate, int sampleRate, int lossRate, int totalLostPackets, int jitter, int delay, int mos) {
        mValid = valid;
        mCodec = codec;
        mBitrate = bitrate;
        mSampleRate = sampleRate;
        mLossRate = lossRate;
        mTotalLostPackets = totalLostPackets;
        mJitter = jitter;
        mDelay = delay;
        mMos = mos;
    }

    public int getBitrate() {
        return mBitrate;
    }

    public int getCodec() {
        return mCodec;
    }

    public int getDelay() {
        return mDelay;
    }

    public int getJitter() {
        return mJitter;
    }

    public int getLossRate() {
        return mLossRate;
    }

    public int getMos() {
        return mMos;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public int getTotalLostPackets() {
        return mTotalLostPackets;
    }

    public boolean getValid() {
        return mValid;
    }

    /**
     * Setters return this, e.g. new
     * CodecStats().setValid(true).setCodec(Codecs.Opus).setBitrate(bitrate).
     */
    public CodecStats setBitrate(int value) {
        mBitrate = value;
        return this;
    }

    /**
     * Accepts any int; values outside the Codecs constants are stored as given.
     */
    public CodecStats setCodec(int value) {
        mCodec = value;
        return this;
    }

    public CodecStats setDelay(int value) {
        mDelay = value;
        return this;
    }

    public CodecStats setJitter(int value) {
        mJitter = value;
        return this;
    }

    public CodecStats setLossRate(int value) {
        mLossRate = value;
        return this;
    }

    public CodecStats setMos(int value) {
        mMos = value;
        return this;
    }

    public CodecStats setSampleRate(int value) {
        mSampleRate = value;
        return this;
    }

    public CodecStats setTotalLostPackets(int value) {
        mTotalLostPackets = value;
        return this;
    }

    public CodecStats setValid(boolean value) {
        mValid = value;
        return this;
    }

    /**
     * The codec prints as its raw int, e.g. codec=-1 for a default instance, and the text ends
     * with a trailing comma before the brace.
     */
    @Override
    public String toString() {
        return "CodecStats{"
                + "valid=" + mValid + ","
                + "codec=" + mCodec + ","
                + "bitrate=" + mBitrate + ","
                + "sampleRate=" + mSampleRate + ","
                + "lossRate=" + mLossRate + ","
                + "totalLostPackets=" + mTotalLostPackets + ","
                + "jitter=" + mJitter + ","
                + "delay=" + mDelay + ","
                + "mos=" + mMos + ","
                + "}";
    }
}
