/*
 * Describes a rectangle by its four edges as shorts, all zero by default, and RecCursorData uses
 * it for cursor position. Setters return the same instance for chaining.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class RecPosition {
    @Keep
    private short mLeft;

    @Keep
    private short mRight;

    @Keep
    private short mTop;

    @Keep
    private short mBottom;

    public RecPosition() {
        mLeft = 0;
        mRight = 0;
        mTop = 0;
        mBottom = 0;
    }

    @Keep
    public RecPosition(short left, short right, short top, short bottom) {
        mLeft = left;
        mRight = right;
        mTop = top;
        mBottom = bottom;
    }

    public short getBottom() {
        return mBottom;
    }

    public short getLeft() {
        return mLeft;
    }

    public short getRight() {
        return mRight;
    }

    public short getTop() {
        return mTop;
    }

    public RecPosition setBottom(short bottom) {
        mBottom = bottom;
        return this;
    }

    public RecPosition setLeft(short left) {
        mLeft = left;
        return this;
    }

    public RecPosition setRight(short right) {
        mRight = right;
        return this;
    }

    public RecPosition setTop(short top) {
        mTop = top;
        return this;
    }

    @Override
    public String toString() {
        // A default instance prints RecPosition{left=0,right=0,top=0,bottom=0,}.
        final StringBuffer sb = new StringBuffer("RecPosition{");
        sb.append("left=").append(mLeft).append(',');
        sb.append("right=").append(mRight).append(',');
        sb.append("top=").append(mTop).append(',');
        sb.append("bottom=").append(mBottom).append(',');
        sb.append('}');
        return sb.toString();
    }
}
