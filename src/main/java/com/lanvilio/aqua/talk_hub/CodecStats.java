/*
 * Holds one codec statistics snapshot: a valid flag, codec code, bitrate, sample rate, loss rate,
 * total lost packets, jitter, delay and mos, all ints except the flag. Setters return this for
 * chaining, and the full constructor fills all nine fields at once. Nothing is validated or
 * derived, so values read back exactly as stored.
 */
package com.lanvilio.aqua.talk_hub;

import androidx.annotation.Keep;

@Keep
public final class CodecStats {
    ///
    /// \brief valid
    ///
    @Keep
    private boolean mValid;
    ///
    /// \brief codec
    ///
    @Keep
    private int mCodec;
    ///
    /// \brief bitrate
    ///
    @Keep
    private int mBitrate;
    ///
    /// \brief sample rate
    ///
    @Keep
    private int mSampleRate;
    ///
    /// \brief loss rate
    ///
    @Keep
    private int mLossRate;
    ///
    /// \brief total lost packets
    ///
    @Keep
    private int mTotalLostPackets;
    ///
    /// \brief jitter
    ///
    @Keep
    private int mJitter;
    ///
    /// \brief delay
    ///
    @Keep
    private int mDelay;
    ///
    /// \brief mos
    ///
    @Keep
    private int mMos;


    /**
     * Getters only read fields. getValid reports the stored flag and does not inspect the other
     * values.
     */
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
     * Each setter overwrites one field and returns this. For example, new
     * CodecStats().setValid(true).setCodec(1) gives a valid instance whose codec equals Opus in
     * AudioCodecs.
     */
    public CodecStats setBitrate(int bitrate) {
        mBitrate = bitrate;
        return this;
    }
    public CodecStats setCodec(int codec) {
        mCodec = codec;
        return this;
    }
    public CodecStats setDelay(int delay) {
        mDelay = delay;
        return this;
    }
    public CodecStats setJitter(int jitter) {
        mJitter = jitter;
        return this;
    }
    public CodecStats setLossRate(int loss_rate) {
        mLossRate = loss_rate;
        return this;
    }
    public CodecStats setMos(int mos) {
        mMos = mos;
        return this;
    }
    public CodecStats setSampleRate(int sample_rate) {
        mSampleRate = sample_rate;
        return this;
    }
    public CodecStats setTotalLostPackets(int total_lost_packets) {
        mTotalLostPackets = total_lost_packets;
        return this;
    }
    public CodecStats setValid(boolean valid) {
        mValid = valid;
        return this;
    }

    /**
     * Starts invalid, with codec at -1 (equal to None in AudioCodecs) and every other number at 0.
     */
    public CodecStats() {
        mValid = false;
        mCodec = -1;
        mBitrate = 0;
        mSampleRate = 0;
        mLossRate = 0;
        mTotalLostPackets = 0;
        mJitter = 0;
        mDelay = 0;
        mMos = 0;
    }

    @Keep
    public CodecStats(boolean valid, int codec, int bitrate, int sample_rate, int loss_rate, int total_lost_packets, int jitter, int delay, int mos) {
        mValid = valid;
        mCodec = codec;
        mBitrate = bitrate;
        mSampleRate = sample_rate;
        mLossRate = loss_rate;
        mTotalLostPackets = total_lost_packets;
        mJitter = jitter;
        mDelay = delay;
        mMos = mos;
    }


    /**
     * A default instance prints
     * CodecStats{valid=false,codec=-1,bitrate=0,sampleRate=0,lossRate=0,totalLostPackets=0,jitter=0,delay=0,mos=0,}.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CodecStats{");
        sb.append("valid=").append(this.mValid);
        sb.append(",codec=").append(this.mCodec);
        sb.append(",bitrate=").append(this.mBitrate);
        sb.append(",sampleRate=").append(this.mSampleRate);
        sb.append(",lossRate=").append(this.mLossRate);
        sb.append(",totalLostPackets=").append(this.mTotalLostPackets);
        sb.append(",jitter=").append(this.mJitter);
        sb.append(",delay=").append(this.mDelay);
        sb.append(",mos=").append(this.mMos);
        sb.append(",}");
        return sb.toString();
    }
}
