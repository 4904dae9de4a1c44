/*
 * Describes a picture-in-picture window as four double edge values (top, left, right, bottom) plus
 * an enable flag. It is a mutable value whose setters return this for chaining, and
 * WhiteboardOptions holds one as its pip info.
 */
package com.lanvilio.aqua.talk_common;

import androidx.annotation.Keep;

@Keep
public final class PipWindowInfo {
    ///
    /// \brief top
    ///
    @Keep
    private double mTop;
    ///
    /// \brief left
    ///
    @Keep
    private double mLeft;
    ///
    /// \brief right
    ///
    @Keep
    private double mRight;
    ///
    /// \brief bottom
    ///
    @Keep
    private double mBottom;
    ///
    /// \brief enable
    ///
    @Keep
    private boolean mEnable;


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
    public PipWindowInfo setBottom(double bottom) {
        mBottom = bottom;
        return this;
    }
    public PipWindowInfo setEnable(boolean enable) {
        mEnable = enable;
        return this;
    }
    public PipWindowInfo setLeft(double left) {
        mLeft = left;
        return this;
    }
    public PipWindowInfo setRight(double right) {
        mRight = right;
        return this;
    }
    public PipWindowInfo setTop(double top) {
        mTop = top;
        return this;
    }

    /**
     * Starts disabled with every edge at zero; the 0f float literals widen to 0.0 doubles.
     */
    public PipWindowInfo() {
        mTop = 0f;
        mLeft = 0f;
        mRight = 0f;
        mBottom = 0f;
        mEnable = false;
    }

    @Keep
    public PipWindowInfo(double top, double left, double right, double bottom, boolean enable) {
        mTop = top;
        mLeft = left;
        mRight = right;
        mBottom = bottom;
        mEnable = enable;
    }


    /**
     * Lists fields in constructor order, so a default instance prints
     * PipWindowInfo{top=0.0,left=0.0,right=0.0,bottom=0.0,enable=false,}.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PipWindowInfo{");
        sb.append("top=").append(this.mTop);
        sb.append(",left=").append(this.mLeft);
        sb.append(",right=").append(this.mRight);
        sb.append(",bottom=").append(this.mBottom);
        sb.append(",enable=").append(this.mEnable);
        sb.append(",}");
        return sb.toString();
    }
}
