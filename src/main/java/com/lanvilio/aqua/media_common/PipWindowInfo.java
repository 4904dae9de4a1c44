/*
 * Stores four double edges (top, left, right and bottom) and an enable flag for one window. It
 * offers chaining setters and a toString for logging.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class PipWindowInfo {

    @Keep
    private double mTop;

    @Keep
    private double mLeft;

    @Keep
    private double mRight;

    @Keep
    private double mBottom;

    @Keep
    private boolean mEnable;

    /**
     * All edges start at 0 and the flag starts false, so a default instance is a zero-size area
     * that is disabled.
     */
    public PipWindowInfo() {
        mTop = 0;
        mLeft = 0;
        mRight = 0;
        mBottom = 0;
        mEnable = false;
    }

    @Keep
    public PipWindowInfo(double top,
            double left,
            double right,
            double bottom,
            boolean enable
    ) {
        mTop = top;
        mLeft = left;
        mRight = right;
        mBottom = bottom;
        mEnable = enable;
    }

    public double getBottom() {
        return mBottom;
    }

    public boolean getEnable() {
        return mEnable;
    }

    public double getLeft() {
        return mLeft;
    }

    public double getRight() {
        return mRight;
    }

    public double getTop() {
        return mTop;
    }

    /**
     * Each edge is set on its own, and no ordering between edges is enforced. Setting left to 0.2
     * and right to 0.1 returns exactly those values.
     */
    public PipWindowInfo setBottom(double value) {
        mBottom = value;
        return this;
    }

    public PipWindowInfo setEnable(boolean value) {
        mEnable = value;
        return this;
    }

    public PipWindowInfo setLeft(double value) {
        mLeft = value;
        return this;
    }

    public PipWindowInfo setRight(double value) {
        mRight = value;
        return this;
    }

    public PipWindowInfo setTop(double value) {
        mTop = value;
        return this;
    }

    /**
     * Doubles print in Java's default form, so an edge of 0 appears as 0.0 in the output.
     */
    @Override
    public String toString() {
        return "PipWindowInfo{"
            + "top=" + mTop + ","
            + "left=" + mLeft + ","
            + "right=" + mRight + ","
            + "bottom=" + mBottom + ","
            + "enable=" + mEnable + ","
            + "}";
    }
}
