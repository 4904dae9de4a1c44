/*
 * Pairs a long named mDataPtr with an int length as a mutable value object; both start at zero,
 * setters return this for chaining, and neither value is checked, so a negative length is stored
 * as given.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class DataBuffer {
    @Keep
    private long mDataPtr;
    @Keep
    private int mDataLen;

    public DataBuffer() {
        mDataPtr = 0L;
        mDataLen = 0;
    }

    @Keep
    public DataBuffer(long dataPtr, int dataLen) {
        mDataPtr = dataPtr;
        mDataLen = dataLen;
    }

    public int getDataLen() {
        return mDataLen;
    }

    public long getDataPtr() {
        return mDataPtr;
    }

    public DataBuffer setDataLen(int dataLen) {
        mDataLen = dataLen;
        return this;
    }

    public DataBuffer setDataPtr(long dataPtr) {
        mDataPtr = dataPtr;
        return this;
    }

    @Override
    public String toString() {
        return "DataBuffer{dataPtr=" + mDataPtr + ",dataLen=" + mDataLen + ",}";
    }
}
