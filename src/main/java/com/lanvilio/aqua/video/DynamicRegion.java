/*
 * Describes a set of screen rectangles with an enable flag, a rectangle count, a sequence number
 * and a tick, as a mutable value object. The count is its own field and is not taken from the
 * list, and nothing here keeps mRectNum and mDynamicRegion.size() in step; a list of three rects
 * with rectNum 0 stays that way.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.lanvilio.aqua.video.types.ScreenRect;
@Keep
public final class DynamicRegion {
    @Keep
    private boolean mEnable;
    @Keep
    private ArrayList<ScreenRect> mDynamicRegion;
    @Keep
    private int mRectNum;
    @Keep
    private long mSeq;
    @Keep
    private long mTick;

    public DynamicRegion() {
        mEnable = false;
        mDynamicRegion = new ArrayList<>();
        mRectNum = 0;
        mSeq = 0L;
        mTick = 0L;
    }

    /**
     * Stores the list by reference, so the caller and this object share the same ArrayList.
     */
    @Keep
    public DynamicRegion(boolean enable, ArrayList<ScreenRect> dynamicRegion, int rectNum, long seq, long tick) {
        mEnable = enable;
        mDynamicRegion = dynamicRegion;
        mRectNum = rectNum;
        mSeq = seq;
        mTick = tick;
    }

    public ArrayList<ScreenRect> getDynamicRegion() {
        return mDynamicRegion;
    }

    public boolean getEnable() {
        return mEnable;
    }

    public int getRectNum() {
        return mRectNum;
    }

    public long getSeq() {
        return mSeq;
    }

    public long getTick() {
        return mTick;
    }

    public DynamicRegion setDynamicRegion(ArrayList<ScreenRect> dynamicRegion) {
        mDynamicRegion = dynamicRegion;
        return this;
    }

    public DynamicRegion setEnable(boolean enable) {
        mEnable = enable;
        return this;
    }

    public DynamicRegion setRectNum(int rectNum) {
        mRectNum = rectNum;
        return this;
    }

    public DynamicRegion setSeq(long seq) {
        mSeq = seq;
        return this;
    }

    public DynamicRegion setTick(long tick) {
        mTick = tick;
        return this;
    }

    @Override
    public String toString() {
        // The list prints through ArrayList.toString, which shows each ScreenRect by its own
        // toString inside brackets.
        return "DynamicRegion{enable=" + mEnable + ",dynamicRegion=" + mDynamicRegion + ",rectNum=" + mRectNum + ",seq=" + mSeq + ",tick=" + mTick + ",}";
    }
}
