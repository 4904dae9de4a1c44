/*
 * Describes one audio codec entry as a mutable object: a name, payload number, bandwidth, sample
 * rate, packet time, channel count and two CodecParam objects. Setters store their argument and
 * return this for chaining. Getters hand back the stored references, so changing a CodecParam
 * returned by getParam or getRtcpFeedbackParam changes this entry directly.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class AudioCodec
{

    @Keep
    public AudioCodec() {
    }

    /**
     * String concatenation calls toString on each CodecParam. A null field prints as the text null
     * instead of throwing.
     */
    @Override
    public String toString() {
        return "AudioCodec{" +
                "name=" + mName + "," +
                "payload=" + mPayload + "," +
                "bandWidth=" + mBandWidth + "," +
                "sampleRate=" + mSampleRate + "," +
                "packetTime=" + mPacketTime + "," +
                "channel=" + mChannel + "," +
                "param=" + mParam + "," +
                "rtcpFeedbackParam=" + mRtcpFeedbackParam + "," +
                "}";
    }

    @Keep
    public String getName() {
        return mName;
    }

    /**
     * Stores the reference as given, including null. The default is an empty string.
     */
    @Keep
    public AudioCodec setName(final String name) {
        this.mName = name;
        return this;
    }

    @Keep
    public int getPayload() {
        return mPayload;
    }

    @Keep
    public AudioCodec setPayload(final int payload) {
        this.mPayload = payload;
        return this;
    }

    @Keep
    public int getBandWidth() {
        return mBandWidth;
    }

    @Keep
    public AudioCodec setBandWidth(final int bandWidth) {
        this.mBandWidth = bandWidth;
        return this;
    }

    @Keep
    public int getSampleRate() {
        return mSampleRate;
    }

    @Keep
    public AudioCodec setSampleRate(final int sampleRate) {
        this.mSampleRate = sampleRate;
        return this;
    }

    @Keep
    public int getPacketTime() {
        return mPacketTime;
    }

    @Keep
    public AudioCodec setPacketTime(final int packetTime) {
        this.mPacketTime = packetTime;
        return this;
    }

    @Keep
    public int getChannel() {
        return mChannel;
    }

    @Keep
    public AudioCodec setChannel(final int channel) {
        this.mChannel = channel;
        return this;
    }

    @Keep
    public CodecParam getParam() {
        return mParam;
    }

    /**
     * Keeps the caller's CodecParam object itself rather than a copy, so later changes made
     * through the caller's reference show up in this entry too.
     */
    @Keep
    public AudioCodec setParam(final CodecParam param) {
        this.mParam = param;
        return this;
    }

    @Keep
    public CodecParam getRtcpFeedbackParam() {
        return mRtcpFeedbackParam;
    }

    @Keep
    public AudioCodec setRtcpFeedbackParam(final CodecParam rtcpFeedbackParam) {
        this.mRtcpFeedbackParam = rtcpFeedbackParam;
        return this;
    }

    @Keep
    private String mName = "";

    @Keep
    private int mPayload = 0;

    @Keep
    private int mBandWidth = 0;

    @Keep
    private int mSampleRate = 0;

    @Keep
    private int mPacketTime = 0;

    /**
     * Defaults to 1, while every other numeric field starts at 0.
     */
    @Keep
    private int mChannel = 1;

    /**
     * Each instance builds its own CodecParam, so two default-built entries never share a
     * parameter object.
     */
    @Keep
    private CodecParam mParam = new CodecParam();

    @Keep
    private CodecParam mRtcpFeedbackParam = new CodecParam();


    /**
     * Assigns all eight arguments directly, with no range or null checks. Passing null for either
     * CodecParam replaces the non-null default, and a later getParam or getRtcpFeedbackParam then
     * returns null.
     */
    @Keep
    public AudioCodec(final String name, final int payload, final int bandWidth, final int sampleRate, final int packetTime, final int channel, final CodecParam param, final CodecParam rtcpFeedbackParam) {
        this.mName = name;
        this.mPayload = payload;
        this.mBandWidth = bandWidth;
        this.mSampleRate = sampleRate;
        this.mPacketTime = packetTime;
        this.mChannel = channel;
        this.mParam = param;
        this.mRtcpFeedbackParam = rtcpFeedbackParam;
    }
}
