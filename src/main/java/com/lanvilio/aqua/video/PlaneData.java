/*
 * Describes one plane of image data by a long data value, a length and a stride, all zero by
 * default. Setters return the same instance for chaining.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class PlaneData {
    @Keep
    private long mData;

    @Keep
    private int mLen;

    @Keep
    private int mStride;

    public PlaneData() {
        mData = 0;
        mLen = 0;
        mStride = 0;
    }

    @Keep
    public PlaneData(long data, int len, int stride) {
        mData = data;
        mLen = len;
        mStride = stride;
    }

    public long getData() {
        return mData;
    }

    public int getLen() {
        return mLen;
    }

    public int getStride() {
        return mStride;
    }

    public PlaneData setData(long data) {
        mData = data;
        return this;
    }

    public PlaneData setLen(int len) {
        mLen = len;
        return this;
    }

    public PlaneData setStride(int stride) {
        mStride = stride;
        return this;
    }

    @Override
    public String toString() {
        // A default instance prints PlaneData{data=0,len=0,stride=0,}.
        final StringBuffer sb = new StringBuffer("PlaneData{");
        sb.append("data=").append(mData).append(',');
        sb.append("len=").append(mLen).append(',');
        sb.append("stride=").append(mStride).append(',');
        sb.append('}');
        return sb.toString();
    }
}
