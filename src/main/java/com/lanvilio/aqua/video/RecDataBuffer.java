/*
 * Describes a buffer by a long data value and an int length, both zero by default. Setters return
 * the same instance for chaining, and RecCursorData uses this type for its frame.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class RecDataBuffer {
    @Keep
    private long mData;

    @Keep
    private int mLen;

    public RecDataBuffer() {
        mData = 0;
        mLen = 0;
    }

    @Keep
    public RecDataBuffer(long data, int len) {
        mData = data;
        mLen = len;
    }

    public long getData() {
        return mData;
    }

    public int getLen() {
        return mLen;
    }

    public RecDataBuffer setData(long data) {
        mData = data;
        return this;
    }

    public RecDataBuffer setLen(int len) {
        mLen = len;
        return this;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("RecDataBuffer{");
        sb.append("data=").append(mData).append(',');
        sb.append("len=").append(mLen).append(',');
        sb.append('}');
        return sb.toString();
    }
}
