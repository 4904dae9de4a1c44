/*
 * Holds audio RTP extension values (user, channel, SSRC, timestamp, sync mark, signal level) as a
 * mutable bean: built empty or from all six values, read through getters and changed through
 * chained setters.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

/**
 * 音频通道扩展信息
 */
@Keep
public final class AudioRtpExtendInfo {
    @Keep
    private int mUserId;
    @Keep
    private int mChannelId;
    @Keep
    private int mSsrc;
    @Keep
    private long mTimeStamp;
    @Keep
    private int mSyncMark;
    @Keep
    private int mSignalLevel;

    /**
     * Every field starts at zero, so an unfilled instance reads as user 0, channel 0 and so on
     * rather than failing.
     */
    public AudioRtpExtendInfo() {
        mUserId = 0;
        mChannelId = 0;
        mSsrc = 0;
        mTimeStamp = 0;
        mSyncMark = 0;
        mSignalLevel = 0;
    }

    @Keep
    public AudioRtpExtendInfo(int userId, int channelId, int ssrc, long timeStamp, int syncMark, int signalLevel) {
        mUserId = userId;
        mChannelId = channelId;
        mSsrc = ssrc;
        mTimeStamp = timeStamp;
        mSyncMark = syncMark;
        mSignalLevel = signalLevel;
    }

    public int getChannelId() {
        return mChannelId;
    }

    public int getSignalLevel() {
        return mSignalLevel;
    }

    public int getSsrc() {
        return mSsrc;
    }

    public int getSyncMark() {
        return mSyncMark;
    }

    /**
     * The timestamp is the only long field; the other five are int.
     */
    public long getTimeStamp() {
        return mTimeStamp;
    }

    public int getUserId() {
        return mUserId;
    }

    /**
     * Each setter returns this so calls can be chained, e.g. new
     * AudioRtpExtendInfo().setUserId(5).setChannelId(2).
     */
    public AudioRtpExtendInfo setChannelId(int value) {
        mChannelId = value;
        return this;
    }

    public AudioRtpExtendInfo setSignalLevel(int value) {
        mSignalLevel = value;
        return this;
    }

    public AudioRtpExtendInfo setSsrc(int value) {
        mSsrc = value;
        return this;
    }

    public AudioRtpExtendInfo setSyncMark(int value) {
        mSyncMark = value;
        return this;
    }

    public AudioRtpExtendInfo setTimeStamp(long value) {
        mTimeStamp = value;
        return this;
    }

    public AudioRtpExtendInfo setUserId(int value) {
        mUserId = value;
        return this;
    }

    /**
     * Fields appear in declaration order and the text ends with a trailing comma before the brace,
     * e.g. AudioRtpExtendInfo{userId=0,...,signalLevel=0,}.
     */
    @Override
    public String toString() {
        return "AudioRtpExtendInfo{"
                + "userId=" + mUserId + ","
                + "channelId=" + mChannelId + ","
                + "ssrc=" + mSsrc + ","
                + "timeStamp=" + mTimeStamp + ","
                + "syncMark=" + mSyncMark + ","
                + "signalLevel=" + mSignalLevel + ","
                + "}";
    }
}
