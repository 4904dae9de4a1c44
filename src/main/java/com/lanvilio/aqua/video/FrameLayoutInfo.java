/*
 * Mutable holder for a list of PositionInfo entries plus a width, height and frame rate, filled
 * through the all-argument constructor or chained setters and read back through getters. Neither
 * path copies the list, so this object and its callers share one ArrayList.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

@Keep
final public class FrameLayoutInfo {

    @NonNull
    @Keep
    private ArrayList<PositionInfo> mPositionInfoList = new ArrayList<>();

    @Keep
    private int mWidth = 0;

    @Keep
    private int mHeight = 0;

    @Keep
    private int mFrameRate = 0;

    public FrameLayoutInfo() {
    }

    @Keep
    public FrameLayoutInfo(@NonNull ArrayList<PositionInfo> positionInfoList, int width, int height, int frameRate) {
        // Stores the caller's list itself, so later changes made through that reference show up
        // here.
        mPositionInfoList = positionInfoList;
        mWidth = width;
        mHeight = height;
        mFrameRate = frameRate;
    }

    public int getFrameRate() {
        return this.mFrameRate;
    }

    public int getHeight() {
        return this.mHeight;
    }

    @NonNull
    public ArrayList<PositionInfo> getPositionInfoList() {
        return this.mPositionInfoList;
    }

    public int getWidth() {
        return this.mWidth;
    }

    public FrameLayoutInfo setFrameRate(int frameRate) {
        this.mFrameRate = frameRate;

        return this;
    }

    public FrameLayoutInfo setHeight(int height) {
        this.mHeight = height;

        return this;
    }

    public FrameLayoutInfo setPositionInfoList(@NonNull ArrayList<PositionInfo> positionInfoList) {
        this.mPositionInfoList = positionInfoList;

        return this;
    }

    public FrameLayoutInfo setWidth(int width) {
        this.mWidth = width;

        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // A default instance prints
        // "FrameLayoutInfo{positionInfoList=[],width=0,height=0,frameRate=0,}", trailing comma
        // included.
        return "FrameLayoutInfo{" +
                "positionInfoList=" + mPositionInfoList +
                ",width=" + mWidth +
                ",height=" + mHeight +
                ",frameRate=" + mFrameRate +
                ",}";
    }
}
