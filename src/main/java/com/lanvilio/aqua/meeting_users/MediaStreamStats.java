/*
 * Holds one snapshot of stream statistics: an enable flag, a codec string and eight ints covering
 * bandwidth, round-trip time, jitter, loss rate, packets lost and frame size and rate. An object
 * starts with false, an empty codec and zeros, or is filled through the full constructor. Each
 * setter changes one value and returns this. No value is checked or computed from another.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class MediaStreamStats {
    public MediaStreamStats() {
        mEnable = false;
        mCodec = "";
        mBandwidth = 0;
        mRtt = 0;
        mJitter = 0;
        mLossRate = 0;
        mPacketLost = 0;
        mWidth = 0;
        mHeight = 0;
        mFr = 0;
    }

    /**
     * Arguments follow field order. codec is stored as given and may be null, which toString
     * prints as codec=null.
     */
    @Keep
    public MediaStreamStats(boolean enable, String codec, int bandwidth, int rtt, int jitter, int lossRate, int packetLost, int width, int height, int fr) {
        mEnable = enable;
        mCodec = codec;
        mBandwidth = bandwidth;
        mRtt = rtt;
        mJitter = jitter;
        mLossRate = lossRate;
        mPacketLost = packetLost;
        mWidth = width;
        mHeight = height;
        mFr = fr;
    }

    @Keep
    private boolean mEnable;

    @Keep
    private String mCodec;

    @Keep
    private int mBandwidth;

    @Keep
    private int mRtt;

    @Keep
    private int mJitter;

    /**
     * Loss rate and packets lost are separate ints; the class does not derive the rate from the
     * count, so each must be set on its own.
     */
    @Keep
    private int mLossRate;

    @Keep
    private int mPacketLost;

    /// Frame width
    @Keep
    private int mWidth;

    /// Frame height
    @Keep
    private int mHeight;

    /// Frame rate
    @Keep
    private int mFr;

    public int getBandwidth() {
        return mBandwidth;
    }

    public String getCodec() {
        return mCodec;
    }

    public boolean getEnable() {
        return mEnable;
    }

    public int getFr() {
        return mFr;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getJitter() {
        return mJitter;
    }

    public int getLossRate() {
        return mLossRate;
    }

    public int getPacketLost() {
        return mPacketLost;
    }

    public int getRtt() {
        return mRtt;
    }

    public int getWidth() {
        return mWidth;
    }

    /**
     * Setters return this. For example, new
     * MediaStreamStats().setWidth(1280).setHeight(720).setFr(30) sets the three frame values in
     * one chain while the rest keep their defaults.
     */
    public MediaStreamStats setBandwidth(int bandwidth) {
        mBandwidth = bandwidth;
        return this;
    }

    public MediaStreamStats setCodec(String codec) {
        mCodec = codec;
        return this;
    }

    public MediaStreamStats setEnable(boolean enable) {
        mEnable = enable;
        return this;
    }

    public MediaStreamStats setFr(int fr) {
        mFr = fr;
        return this;
    }

    public MediaStreamStats setHeight(int height) {
        mHeight = height;
        return this;
    }

    public MediaStreamStats setJitter(int jitter) {
        mJitter = jitter;
        return this;
    }

    public MediaStreamStats setLossRate(int lossRate) {
        mLossRate = lossRate;
        return this;
    }

    public MediaStreamStats setPacketLost(int packetLost) {
        mPacketLost = packetLost;
        return this;
    }

    public MediaStreamStats setRtt(int rtt) {
        mRtt = rtt;
        return this;
    }

    public MediaStreamStats setWidth(int width) {
        mWidth = width;
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        // Fields print in declaration order, each followed by a comma, so a default object prints
        // as MediaStreamStats{enable=false,codec=,bandwidth=0, and ends fr=0,}.
        return "MediaStreamStats{"
                + "enable=" + this.mEnable + ","
                + "codec=" + this.mCodec + ","
                + "bandwidth=" + this.mBandwidth + ","
                + "rtt=" + this.mRtt + ","
                + "jitter=" + this.mJitter + ","
                + "lossRate=" + this.mLossRate + ","
                + "packetLost=" + this.mPacketLost + ","
                + "width=" + this.mWidth + ","
                + "height=" + this.mHeight + ","
                + "fr=" + this.mFr + ","
                + "}";
    }
}
