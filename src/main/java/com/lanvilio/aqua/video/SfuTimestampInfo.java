/*
 * Carries one record pairing a user id and a channel id with two long timestamps and an int sync
 * state, changed through chained setters. The default constructor zeroes everything, and a sync
 * state of zero equals SfuSyncState.Normal. The full constructor stores its five arguments
 * unchecked.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class SfuTimestampInfo {
    public SfuTimestampInfo() {
        mUserId = 0;
        mTimestamp = 0;
        mPlayTimestamp = 0;
        mSyncState = 0;
        mChannelId = 0;
    }
    @Keep
    public SfuTimestampInfo(int userId, long timestamp, long playTimestamp, int syncState, int channelId) {
        mUserId = userId;
        mTimestamp = timestamp;
        mPlayTimestamp = playTimestamp;
        mSyncState = syncState;
        mChannelId = channelId;
    }
    public int getChannelId() {
        return mChannelId;
    }
    public long getPlayTimestamp() {
        return mPlayTimestamp;
    }
    public int getSyncState() {
        return mSyncState;
    }
    public long getTimestamp() {
        return mTimestamp;
    }
    public int getUserId() {
        return mUserId;
    }
    public SfuTimestampInfo setChannelId(int channelId) {
        this.mChannelId = channelId;
        return this;
    }
    public SfuTimestampInfo setPlayTimestamp(long playTimestamp) {
        this.mPlayTimestamp = playTimestamp;
        return this;
    }
    public SfuTimestampInfo setSyncState(int syncState) {
        this.mSyncState = syncState;
        return this;
    }
    public SfuTimestampInfo setTimestamp(long timestamp) {
        this.mTimestamp = timestamp;
        return this;
    }
    public SfuTimestampInfo setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }
    @Override
    public String toString() {
        // Prints the fields in constructor order; a default instance gives
        // SfuTimestampInfo{userId=0,timestamp=0,playTimestamp=0,syncState=0,channelId=0,}.
        return "SfuTimestampInfo{" +
            "userId=" + mUserId + "," + 
"timestamp=" + mTimestamp + "," + 
"playTimestamp=" + mPlayTimestamp + "," + 
"syncState=" + mSyncState + "," + 
"channelId=" + mChannelId + "," + 
"}";
    }

    @Keep
    private int mUserId;
    @Keep
    private long mTimestamp;
    @Keep
    private long mPlayTimestamp;
    @Keep
    private int mSyncState;
    @Keep
    private int mChannelId;
};
