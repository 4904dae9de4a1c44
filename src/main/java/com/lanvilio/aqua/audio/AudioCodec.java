/*
 * Describes one audio codec entry: name, payload number, bandwidth, sample rate, packet time,
 * channel value, two CodecParam sets and an FEC code type. It is a plain mutable holder; setters
 * return this for chaining and toString prints every field in declaration order.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public final class AudioCodec {
    @Keep
    private String mName;
    @Keep
    private int mPayload;
    @Keep
    private int mBandWidth;
    @Keep
    private int mSampleRate;
    @Keep
    private int mPacketTime;
    @Keep
    private int mChannel;
    @Keep
    private CodecParam mParam;
    @Keep
    private CodecParam mRtcpFeedbackParam;
    @Keep
    private int mFecCodeType;

    /**
     * Defaults are zero or empty except mChannel, which starts at 1, and both CodecParam fields
     * get new objects, so getParam and getRtcpFeedbackParam return non-null on a default-built
     * codec.
     */
    public AudioCodec() {
        mName = "";
        mPayload = 0;
        mBandWidth = 0;
        mSampleRate = 0;
        mPacketTime = 0;
        mChannel = 1;
        mParam = new CodecParam();
        mRtcpFeedbackParam = new CodecParam();
        mFecCodeType = 0;
    }

    /**
     * Stores each argument as given: the CodecParam references are kept, not copied, so later
     * changes to those objects show here, and nulls are accepted. Several int parameters sit side
     * by side, so swapped arguments still compile.
     */
    @Keep
    public AudioCodec(String name, int payload, int bandWidth, int sampleRate, int packetTime, int channel, CodecParam param, CodecParam rtcpFeedbackParam, int fecCodeType) {
        mName = name;
        mPayload = payload;
        mBandWidth = bandWidth;
        mSampleRate = sampleRate;
        mPacketTime = packetTime;
        mChannel = channel;
        mParam = param;
        mRtcpFeedbackParam = rtcpFeedbackParam;
        mFecCodeType = fecCodeType;
    }

    public int getBandWidth() {
        return mBandWidth;
    }

    public int getChannel() {
        return mChannel;
    }

    public int getFecCodeType() {
        return mFecCodeType;
    }

    public String getName() {
        return mName;
    }

    public int getPacketTime() {
        return mPacketTime;
    }

    public CodecParam getParam() {
        return mParam;
    }

    public int getPayload() {
        return mPayload;
    }

    public CodecParam getRtcpFeedbackParam() {
        return mRtcpFeedbackParam;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public AudioCodec setBandWidth(int value) {
        mBandWidth = value;
        return this;
    }

    public AudioCodec setChannel(int value) {
        mChannel = value;
        return this;
    }

    public AudioCodec setFecCodeType(int value) {
        mFecCodeType = value;
        return this;
    }

    public AudioCodec setName(String value) {
        mName = value;
        return this;
    }

    public AudioCodec setPacketTime(int value) {
        mPacketTime = value;
        return this;
    }

    /**
     * Keeps the reference passed in, so the CodecParam object is shared with the caller.
     */
    public AudioCodec setParam(CodecParam value) {
        mParam = value;
        return this;
    }

    public AudioCodec setPayload(int value) {
        mPayload = value;
        return this;
    }

    public AudioCodec setRtcpFeedbackParam(CodecParam value) {
        mRtcpFeedbackParam = value;
        return this;
    }

    public AudioCodec setSampleRate(int value) {
        mSampleRate = value;
        return this;
    }

    /**
     * String concatenation calls each CodecParam's toString, and prints "null" for a field set to
     * null.
     */
    @Override
    public String toString() {
        return "AudioCodec{" + "name=" + mName + "," + "payload=" + mPayload + "," + "bandWidth=" + mBandWidth + "," + "sampleRate=" + mSampleRate + "," + "packetTime=" + mPacketTime + "," + "channel=" + mChannel + "," + "param=" + mParam + "," + "rtcpFeedbackParam=" + mRtcpFeedbackParam + "," + "fecCodeType=" + mFecCodeType + "," + "}";
    }
}
