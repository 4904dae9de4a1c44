/*
 * Pairs a long data value and a long length with an int user id and an int type, in a mutable
 * holder whose setters return this for chaining. All four fields start at 0 in the no-arg
 * constructor.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public final class RtspAudioInfo {
    /**
     * A long, not an array; this class never reads through it, and toString prints it as a plain
     * number.
     */
    @Keep
    private long mData;
    @Keep
    private long mDataLen;
    @Keep
    private int mUserId;
    @Keep
    private int mType;

    public RtspAudioInfo() {
        this.mData = 0;
        this.mDataLen = 0;
        this.mUserId = 0;
        this.mType = 0;
    }

    /**
     * Stores all four values as given; nothing ties mDataLen to mData or limits mType to any set
     * of codes.
     */
    @Keep
    public RtspAudioInfo(long data, long dataLen, int userId, int type) {
        this.mData = data;
        this.mDataLen = dataLen;
        this.mUserId = userId;
        this.mType = type;
    }

    public long getData() {
        return this.mData;
    }

    public long getDataLen() {
        return this.mDataLen;
    }

    public int getType() {
        return this.mType;
    }

    public int getUserId() {
        return this.mUserId;
    }

    public RtspAudioInfo setData(long data) {
        this.mData = data;
        return this;
    }

    public RtspAudioInfo setDataLen(long dataLen) {
        this.mDataLen = dataLen;
        return this;
    }

    public RtspAudioInfo setType(int type) {
        this.mType = type;
        return this;
    }

    public RtspAudioInfo setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    @Override // java.lang.Object
    public String toString() {
        return "RtspAudioInfo{data=" + this.mData + ",dataLen=" + this.mDataLen + ",userId=" + this.mUserId + ",type=" + this.mType + ",}";
    }
}
