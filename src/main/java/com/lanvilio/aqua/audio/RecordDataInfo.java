/*
 * Holds one audio frame together with its codec name, sequence number, two stamp values, sample
 * rate, sample bit value and channel id, as a mutable holder with no logic of its own. Values
 * arrive either through the no-arg constructor followed by chained setters, each of which returns
 * this, or all at once through the full constructor. Nothing is copied: the frame array passed in
 * is the same one that is stored and the same one getFrame returns.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public final class RecordDataInfo {
    @Keep
    private String mCodecName;
    @Keep
    private short mSeqNum;
    @Keep
    private int mCcid;
    @Keep
    private int mSrcStamp;
    @Keep
    private int mRtpStamp;
    @Keep
    private int mSampleRate;
    @Keep
    private int mSampleBit;
    @Keep
    private byte[] mFrame;
    /**
     * Set independently of mFrame; neither a constructor nor setFrameLen compares it with
     * mFrame.length, so keeping the two consistent is up to the caller.
     */
    @Keep
    private int mFrameLen;
    @Keep
    private int mChannelId;

    /**
     * Starts from an empty codec name and a zero-length frame rather than null, so a default
     * instance can be printed, or have getFrame().length read, without a null check.
     */
    public RecordDataInfo() {
        this.mCodecName = "";
        this.mSeqNum = 0;
        this.mCcid = 0;
        this.mSrcStamp = 0;
        this.mRtpStamp = 0;
        this.mSampleRate = 0;
        this.mSampleBit = 0;
        this.mFrame = new byte[0];
        this.mFrameLen = 0;
        this.mChannelId = 0;
    }

    @Keep
    public RecordDataInfo(String codecName, short seqNum, int ccid, int srcStamp, int rtpStamp, int sampleRate, int sampleBit, byte[] frame, int frameLen, int channelId) {
        this.mCodecName = codecName;
        this.mSeqNum = seqNum;
        this.mCcid = ccid;
        this.mSrcStamp = srcStamp;
        this.mRtpStamp = rtpStamp;
        this.mSampleRate = sampleRate;
        this.mSampleBit = sampleBit;
        this.mFrame = frame;
        this.mFrameLen = frameLen;
        this.mChannelId = channelId;
    }

    public int getCcid() {
        return this.mCcid;
    }

    public int getChannelId() {
        return this.mChannelId;
    }

    public String getCodecName() {
        return this.mCodecName;
    }

    public byte[] getFrame() {
        return this.mFrame;
    }

    public int getFrameLen() {
        return this.mFrameLen;
    }

    public int getRtpStamp() {
        return this.mRtpStamp;
    }

    public int getSampleBit() {
        return this.mSampleBit;
    }

    public int getSampleRate() {
        return this.mSampleRate;
    }

    public short getSeqNum() {
        return this.mSeqNum;
    }

    public int getSrcStamp() {
        return this.mSrcStamp;
    }

    public RecordDataInfo setCcid(int ccid) {
        this.mCcid = ccid;
        return this;
    }

    public RecordDataInfo setChannelId(int channelId) {
        this.mChannelId = channelId;
        return this;
    }

    public RecordDataInfo setCodecName(String codecName) {
        this.mCodecName = codecName;
        return this;
    }

    public RecordDataInfo setFrame(byte[] frame) {
        this.mFrame = frame;
        return this;
    }

    public RecordDataInfo setFrameLen(int frameLen) {
        this.mFrameLen = frameLen;
        return this;
    }

    public RecordDataInfo setRtpStamp(int rtpStamp) {
        this.mRtpStamp = rtpStamp;
        return this;
    }

    public RecordDataInfo setSampleBit(int sampleBit) {
        this.mSampleBit = sampleBit;
        return this;
    }

    public RecordDataInfo setSampleRate(int sampleRate) {
        this.mSampleRate = sampleRate;
        return this;
    }

    public RecordDataInfo setSeqNum(short seqNum) {
        this.mSeqNum = seqNum;
        return this;
    }

    public RecordDataInfo setSrcStamp(int srcStamp) {
        this.mSrcStamp = srcStamp;
        return this;
    }

    @Override // java.lang.Object
    public String toString() {
        // seqNum prints as a signed decimal, so a sequence value of 40000 cast into the short
        // shows as -25536. The frame prints as the array's type and identity hash, not its bytes.
        return "RecordDataInfo{codecName=" + this.mCodecName + ",seqNum=" + ((int) this.mSeqNum) + ",ccid=" + this.mCcid + ",srcStamp=" + this.mSrcStamp + ",rtpStamp=" + this.mRtpStamp + ",sampleRate=" + this.mSampleRate + ",sampleBit=" + this.mSampleBit + ",frame=" + this.mFrame + ",frameLen=" + this.mFrameLen + ",channelId=" + this.mChannelId + ",}";
    }
}
