/*
 * Stores an integer x and y, both zero by default, as a mutable point whose setters return this.
 * For example, new CPoint().setX(4).setY(9) builds the point (4, 9).
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class CPoint {
    public CPoint() {}

    @Keep
    public CPoint(int x, int y) {
        this.mX = x;
        this.mY = y;
    }

    public int getX() {
        return mX;
    }

    public int getY() {
        return mY;
    }

    public CPoint setX(int x) {
        this.mX = x;
        return this;
    }

    public CPoint setY(int y) {
        this.mY = y;
        return this;
    }

    @Override
    public String toString() {
        // For that point the output is CPoint{x=4,y=9,}.
        return "CPoint{" +
                "x=" + mX + "," +
                "y=" + mY + "," +
                "}";
    }

    @Keep
    private int mX = 0;

    @Keep
    private int mY = 0;
}
