/*
 * Holds one media buffer descriptor as three plain values: a long data value, an int size and a
 * long handle. Setters return the same instance so calls can be chained, and toString prints all
 * three in field order.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class MediaData {
    /**
     * The data is kept as a long, not an array, so this object holds and copies no bytes of its
     * own.
     */
    @Keep
    private long mData;

    @Keep
    private int mSize;

    @Keep
    private long mHandle;

    public MediaData() {
        mData = 0;
        mSize = 0;
        mHandle = 0;
    }

    @Keep
    public MediaData(long data, int size, long handle) {
        mData = data;
        mSize = size;
        mHandle = handle;
    }

    public long getData() {
        return mData;
    }

    public long getHandle() {
        return mHandle;
    }

    public int getSize() {
        return mSize;
    }

    public MediaData setData(long data) {
        mData = data;
        return this;
    }

    public MediaData setHandle(long handle) {
        mHandle = handle;
        return this;
    }

    public MediaData setSize(int size) {
        mSize = size;
        return this;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("MediaData{");
        sb.append("data=").append(mData).append(',');
        sb.append("size=").append(mSize).append(',');
        sb.append("handle=").append(mHandle).append(',');
        sb.append('}');
        return sb.toString();
    }
}
