/*
 * Holds one frame's payload as a list of boxed bytes, together with its width, height, a vid, a
 * long count, a codec code, a second byte list and an int timestamp. Callers fill it through the
 * full constructor or chained setters. The getters hand out the lists themselves, not copies.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class StpFrame {
    public StpFrame() {
        // Both byte lists start empty and the codec starts at -1, while every other number starts
        // at 0.
        mData = new ArrayList<>();
        mWidth = 0;
        mHeight = 0;
        mVid = 0;
        mCount = 0;
        mCodec = -1;
        mSpliceData = new ArrayList<>();
        mTimestamp = 0;
    }
    @Keep
    public StpFrame(ArrayList<Byte> data, int width, int height, int vid, long count, int codec, ArrayList<Byte> spliceData, int timestamp) {
        mData = data;
        mWidth = width;
        mHeight = height;
        mVid = vid;
        mCount = count;
        mCodec = codec;
        mSpliceData = spliceData;
        mTimestamp = timestamp;
    }
    public int getCodec() {
        return mCodec;
    }
    public long getCount() {
        return mCount;
    }
    /**
     * Returns the live list, so adding or removing elements through it changes this frame's data.
     */
    public ArrayList<Byte> getData() {
        return mData;
    }
    public int getHeight() {
        return mHeight;
    }
    public ArrayList<Byte> getSpliceData() {
        return mSpliceData;
    }
    public int getTimestamp() {
        return mTimestamp;
    }
    public int getVid() {
        return mVid;
    }
    public int getWidth() {
        return mWidth;
    }
    public StpFrame setCodec(int codec) {
        this.mCodec = codec;
        return this;
    }
    public StpFrame setCount(long count) {
        this.mCount = count;
        return this;
    }
    public StpFrame setData(ArrayList<Byte> data) {
        this.mData = data;
        return this;
    }
    public StpFrame setHeight(int height) {
        this.mHeight = height;
        return this;
    }
    public StpFrame setSpliceData(ArrayList<Byte> spliceData) {
        this.mSpliceData = spliceData;
        return this;
    }
    public StpFrame setTimestamp(int timestamp) {
        this.mTimestamp = timestamp;
        return this;
    }
    public StpFrame setVid(int vid) {
        this.mVid = vid;
        return this;
    }
    public StpFrame setWidth(int width) {
        this.mWidth = width;
        return this;
    }
    @Override
    public String toString() {
        // Prints every element of both byte lists, so the string grows with the payload; a
        // 1000-element data list alone adds 1000 comma-separated numbers inside brackets.
        return "StpFrame{" +
            "data=" + mData + "," + 
"width=" + mWidth + "," + 
"height=" + mHeight + "," + 
"vid=" + mVid + "," + 
"count=" + mCount + "," + 
"codec=" + mCodec + "," + 
"spliceData=" + mSpliceData + "," + 
"timestamp=" + mTimestamp + "," + 
"}";
    }

    @Keep
    private ArrayList<Byte> mData;
    @Keep
    private int mWidth;
    @Keep
    private int mHeight;
    @Keep
    private int mVid;
    @Keep
    private long mCount;
    @Keep
    private int mCodec;
    @Keep
    private ArrayList<Byte> mSpliceData;
    @Keep
    private int mTimestamp;
};
