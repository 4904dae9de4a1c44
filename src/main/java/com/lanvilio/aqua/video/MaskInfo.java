/*
 * Mutable record of a validity flag, a long data value with a length, and width, height and
 * stride, filled by the six-argument constructor or chained setters and read by getters. No setter
 * checks the fields against each other, and mHasValidInfo stays false until a caller sets it.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
final public class MaskInfo {

    /**
     * Starts false in the no-argument constructor; setting other fields does not change it.
     */
    @Keep
    private boolean mHasValidInfo = false;

    /**
     * A long stored and returned unchanged; toString prints it as a decimal number.
     */
    @Keep
    private long mData = 0L;

    @Keep
    private int mDataLen = 0;

    @Keep
    private int mWidth = 0;

    @Keep
    private int mHeight = 0;

    @Keep
    private int mStride = 0;

    public MaskInfo() {
    }

    /**
     * Argument order is hasValidInfo, data, dataLen, width, height, stride; the four trailing ints
     * can be swapped without a compile error.
     */
    @Keep
    public MaskInfo(boolean hasValidInfo, long data, int dataLen, int width, int height, int stride) {
        mHasValidInfo = hasValidInfo;
        mData = data;
        mDataLen = dataLen;
        mWidth = width;
        mHeight = height;
        mStride = stride;
    }

    public long getData() {
        return this.mData;
    }

    public int getDataLen() {
        return this.mDataLen;
    }

    public boolean getHasValidInfo() {
        return this.mHasValidInfo;
    }

    public int getHeight() {
        return this.mHeight;
    }

    public int getStride() {
        return this.mStride;
    }

    public int getWidth() {
        return this.mWidth;
    }

    public MaskInfo setData(long data) {
        this.mData = data;

        return this;
    }

    public MaskInfo setDataLen(int dataLen) {
        this.mDataLen = dataLen;

        return this;
    }

    public MaskInfo setHasValidInfo(boolean hasValidInfo) {
        this.mHasValidInfo = hasValidInfo;

        return this;
    }

    public MaskInfo setHeight(int height) {
        this.mHeight = height;

        return this;
    }

    public MaskInfo setStride(int stride) {
        this.mStride = stride;

        return this;
    }

    public MaskInfo setWidth(int width) {
        this.mWidth = width;

        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "MaskInfo{" +
                "hasValidInfo=" + mHasValidInfo +
                ",data=" + mData +
                ",dataLen=" + mDataLen +
                ",width=" + mWidth +
                ",height=" + mHeight +
                ",stride=" + mStride +
                ",}";
    }
}
