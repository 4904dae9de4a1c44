/*
 * Holds four int edges fixed at construction, with no setters.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

/**
 * A rectangle in screen pixels, given by its four edges.
 */
@Keep
public final class ScreenRect {
    @Keep private int mLeft;
    @Keep private int mRight;
    @Keep private int mTop;
    @Keep private int mBottom;

    public ScreenRect() {
    }

    /**
     * Argument order is left, right, top, bottom; edges are stored unchecked, so left may exceed
     * right.
     */
    public ScreenRect(int left, int right, int top, int bottom) {
        mLeft = left;
        mRight = right;
        mTop = top;
        mBottom = bottom;
    }

    public int getLeft() {
        return mLeft;
    }

    public int getRight() {
        return mRight;
    }

    public int getTop() {
        return mTop;
    }

    public int getBottom() {
        return mBottom;
    }
}
