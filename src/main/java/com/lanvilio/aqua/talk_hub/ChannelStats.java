/*
 * Holds one channel's statistics snapshot: user id, codec and profile codes, frame width, height
 * and rate, bit rate, loss rate, total lost packets, jitter, round trip time, signal strength and
 * an enable flag. All thirteen fields can be changed through setters that return this, so an
 * instance is filled either by chained calls or by the full constructor in one step. No field is
 * validated or derived from another; each value reads back exactly as stored.
 */
package com.lanvilio.aqua.talk_hub;

import androidx.annotation.Keep;

@Keep
public final class ChannelStats {
    ///
    /// \brief user id
    ///
    @Keep
    private int mUserId;
    ///
    /// \brief codec
    ///
    @Keep
    private int mCodec;
    ///
    /// \brief profile
    ///
    @Keep
    private int mProfile;
    ///
    /// \brief width
    ///
    @Keep
    private int mWidth;
    ///
    /// \brief height
    ///
    @Keep
    private int mHeight;
    ///
    /// \brief frame_rate
    ///
    @Keep
    private int mFrameRate;
    ///
    /// \brief bit rate
    ///
    @Keep
    private int mBitRate;
    ///
    /// \brief loss rate
    ///
    @Keep
    private int mLossRate;
    ///
    /// \brief total loss packets
    ///
    @Keep
    private int mTotalLossPackets;
    ///
    /// \brief jitter
    ///
    @Keep
    private int mJitter;
    ///
    /// \brief round trip time
    ///
    @Keep
    private int mRtt;
    ///
    /// \brief signal strength
    ///
    @Keep
    private int mSignalStrength;
    ///
    /// \brief enable
    ///
    @Keep
    private boolean mEnable;


    /**
     * Getters are plain field reads with no computation. For example, getLossRate returns whatever
     * int was last stored, not a rate worked out from getTotalLossPackets.
     */
    public int getBitRate() {
        return mBitRate;
    }
    public int getCodec() {
        return mCodec;
    }
    public boolean getEnable() {
        return mEnable;
    }
    public int getFrameRate() {
        return mFrameRate;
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
    public int getProfile() {
        return mProfile;
    }
    public int getRtt() {
        return mRtt;
    }
    public int getSignalStrength() {
        return mSignalStrength;
    }
    public int getTotalLossPackets() {
        return mTotalLossPackets;
    }
    public int getUserId() {
        return mUserId;
    }
    public int getWidth() {
        return mWidth;
    }
    /**
     * Each setter overwrites one field and returns this, so new
     * ChannelStats().setWidth(1280).setHeight(720) yields one instance with both values set.
     */
    public ChannelStats setBitRate(int bit_rate) {
        mBitRate = bit_rate;
        return this;
    }
    public ChannelStats setCodec(int codec) {
        mCodec = codec;
        return this;
    }
    public ChannelStats setEnable(boolean enable) {
        mEnable = enable;
        return this;
    }
    public ChannelStats setFrameRate(int frame_rate) {
        mFrameRate = frame_rate;
        return this;
    }
    public ChannelStats setHeight(int height) {
        mHeight = height;
        return this;
    }
    public ChannelStats setJitter(int jitter) {
        mJitter = jitter;
        return this;
    }
    public ChannelStats setLossRate(int loss_rate) {
        mLossRate = loss_rate;
        return this;
    }
    public ChannelStats setProfile(int profile) {
        mProfile = profile;
        return this;
    }
    public ChannelStats setRtt(int rtt) {
        mRtt = rtt;
        return this;
    }
    public ChannelStats setSignalStrength(int signal_strength) {
        mSignalStrength = signal_strength;
        return this;
    }
    public ChannelStats setTotalLossPackets(int total_loss_packets) {
        mTotalLossPackets = total_loss_packets;
        return this;
    }
    public ChannelStats setUserId(int user_id) {
        mUserId = user_id;
        return this;
    }
    public ChannelStats setWidth(int width) {
        mWidth = width;
        return this;
    }

    /**
     * Codec and profile start at -1, the value None has in AudioCodecs and CodecProfile. Every
     * other number starts at 0 and enable at false.
     */
    public ChannelStats() {
        mUserId = 0;
        mCodec = -1;
        mProfile = -1;
        mWidth = 0;
        mHeight = 0;
        mFrameRate = 0;
        mBitRate = 0;
        mLossRate = 0;
        mTotalLossPackets = 0;
        mJitter = 0;
        mRtt = 0;
        mSignalStrength = 0;
        mEnable = false;
    }

    @Keep
    public ChannelStats(int user_id, int codec, int profile, int width, int height, int frame_rate, int bit_rate, int loss_rate, int total_loss_packets, int jitter, int rtt, int signal_strength, boolean enable) {
        mUserId = user_id;
        mCodec = codec;
        mProfile = profile;
        mWidth = width;
        mHeight = height;
        mFrameRate = frame_rate;
        mBitRate = bit_rate;
        mLossRate = loss_rate;
        mTotalLossPackets = total_loss_packets;
        mJitter = jitter;
        mRtt = rtt;
        mSignalStrength = signal_strength;
        mEnable = enable;
    }


    /**
     * Prints fields in declaration order, so a default instance gives
     * ChannelStats{userId=0,codec=-1,profile=-1,width=0,...,enable=false,} with a comma before the
     * closing brace.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ChannelStats{");
        sb.append("userId=").append(this.mUserId);
        sb.append(",codec=").append(this.mCodec);
        sb.append(",profile=").append(this.mProfile);
        sb.append(",width=").append(this.mWidth);
        sb.append(",height=").append(this.mHeight);
        sb.append(",frameRate=").append(this.mFrameRate);
        sb.append(",bitRate=").append(this.mBitRate);
        sb.append(",lossRate=").append(this.mLossRate);
        sb.append(",totalLossPackets=").append(this.mTotalLossPackets);
        sb.append(",jitter=").append(this.mJitter);
        sb.append(",rtt=").append(this.mRtt);
        sb.append(",signalStrength=").append(this.mSignalStrength);
        sb.append(",enable=").append(this.mEnable);
        sb.append(",}");
        return sb.toString();
    }
}
