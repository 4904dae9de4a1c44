/*
 * Holds a height, width and frame rate as mutable ints. The no-argument constructor zeroes all
 * three, and each setter returns the same instance so calls can be chained.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

@Keep
public final class UhdResolution {
    public UhdResolution() {
        mHeight = 0;
        mWidth = 0;
        mFps = 0;
    }

    @Keep
    public UhdResolution(int height, int width, int fps) {
        mHeight = height;
        mWidth = width;
        mFps = fps;
    }

    public int getFps() {
        return mFps;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    /**
     * Setters store the value unchecked, so zero or negative numbers are kept as given.
     */
    public UhdResolution setFps(int fps) {
        mFps = fps;
        return this;
    }

    public UhdResolution setHeight(int height) {
        mHeight = height;
        return this;
    }

    public UhdResolution setWidth(int width) {
        mWidth = width;
        return this;
    }

    @Override
    public String toString() {
        // For height 1080, width 1920 and fps 30, this returns
        // UhdResolution{height=1080,width=1920,fps=30,}.
        return "UhdResolution{"
                + "height=" + mHeight
                + ",width=" + mWidth
                + ",fps=" + mFps
                + ",}";
    }


    @Keep
    private int mHeight;
    @Keep
    private int mWidth;
    @Keep
    private int mFps;
};
