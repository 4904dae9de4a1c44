/*
 * Records two long time stamps and an int sync state for one user and channel. Getters and
 * chaining setters expose each field, and TotalTimeStampInfo collects instances in a list.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public final class TimeStampInfo {

    public int getChannelId() {
        return mChannelId;
    }

    public long getPlayTimeStamp() {
        return mPlayTimeStamp;
    }

    public int getSyncState() {
        return mSyncState;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    public int getUserId() {
        return mUserId;
    }

    public TimeStampInfo setChannelId(int channelId) {
        this.mChannelId = channelId;
        return this;
    }

    public TimeStampInfo setPlayTimeStamp(long playTimeStamp) {
        this.mPlayTimeStamp = playTimeStamp;
        return this;
    }

    public TimeStampInfo setSyncState(int syncState) {
        this.mSyncState = syncState;
        return this;
    }

    public TimeStampInfo setTimeStamp(long timeStamp) {
        this.mTimeStamp = timeStamp;
        return this;
    }

    public TimeStampInfo setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    /**
     * Every field starts at 0, so syncState begins equal to SyncState.Normal.
     */
    public TimeStampInfo() {
        mUserId = 0;
        mTimeStamp = 0L;
        mPlayTimeStamp = 0L;
        mSyncState = 0;
        mChannelId = 0;
    }

    /**
     * Argument order is userId, timeStamp, playTimeStamp, syncState, channelId; the two longs sit
     * next to each other, so swapping them compiles and mixes them up without any warning.
     */
    @Keep
    public TimeStampInfo(int userId, long timeStamp, long playTimeStamp, int syncState, int channelId) {
        mUserId = userId;
        mTimeStamp = timeStamp;
        mPlayTimeStamp = playTimeStamp;
        mSyncState = syncState;
        mChannelId = channelId;
    }

    @Override
    public String toString() {
        return "TimeStampInfo{userId=" + mUserId + ",timeStamp=" + mTimeStamp + ",playTimeStamp=" + mPlayTimeStamp + ",syncState=" + mSyncState + ",channelId=" + mChannelId + ",}";
    }

    @Keep
    private int mUserId;

    @Keep
    private long mTimeStamp;

    @Keep
    private long mPlayTimeStamp;

    @Keep
    private int mSyncState;

    @Keep
    private int mChannelId;
}
