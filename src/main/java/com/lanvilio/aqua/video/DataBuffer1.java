/*
 * Same shape as DataBuffer, but the size is a long, so it can hold values past Integer.MAX_VALUE;
 * both fields default to zero, and setters return this for chaining without checks.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class DataBuffer1 {
    @Keep
    private long mDataPtr;
    @Keep
    private long mSize;

    public DataBuffer1() {
        mDataPtr = 0L;
        mSize = 0L;
    }

    @Keep
    public DataBuffer1(long dataPtr, long size) {
        mDataPtr = dataPtr;
        mSize = size;
    }

    public long getDataPtr() {
        return mDataPtr;
    }

    public long getSize() {
        return mSize;
    }

    public DataBuffer1 setDataPtr(long dataPtr) {
        mDataPtr = dataPtr;
        return this;
    }

    public DataBuffer1 setSize(long size) {
        mSize = size;
        return this;
    }

    @Override
    public String toString() {
        return "DataBuffer1{dataPtr=" + mDataPtr + ",size=" + mSize + ",}";
    }
}
