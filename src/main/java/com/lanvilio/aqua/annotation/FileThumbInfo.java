/*
 * Holds an int format and a byte array of data, starting at zero and an empty array. Setters
 * return this for chaining.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class FileThumbInfo {
    public FileThumbInfo() {}

    @Keep
    public FileThumbInfo(int format, byte[] data) {
        this.mFormat = format;
        // Stores the array reference itself, so later writes by the caller to that array show
        // through getData.
        this.mData = data;
    }

    public byte[] getData() {
        return mData;
    }

    public int getFormat() {
        return mFormat;
    }

    public FileThumbInfo setData(byte[] data) {
        this.mData = data;
        return this;
    }

    public FileThumbInfo setFormat(int format) {
        this.mFormat = format;
        return this;
    }

    @Override
    public String toString() {
        // The array is concatenated in its default Object form, type and hash, not as its bytes.
        return "FileThumbInfo{" +
                "format=" + mFormat + "," +
                "data=" + mData + "," +
                "}";
    }

    @Keep
    private int mFormat = 0;

    @Keep
    private byte[] mData = new byte[0];
}
