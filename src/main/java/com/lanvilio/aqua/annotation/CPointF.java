/*
 * Float counterpart of CPoint: x and y start at 0.0, and the setters return this for chaining.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class CPointF {
    public CPointF() {}

    @Keep
    public CPointF(float x, float y) {
        this.mX = x;
        this.mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public CPointF setX(float x) {
        this.mX = x;
        return this;
    }

    public CPointF setY(float y) {
        this.mY = y;
        return this;
    }

    @Override
    public String toString() {
        // Floats print in Java's default form, so the point (1, 2.5) becomes
        // CPointF{x=1.0,y=2.5,}.
        return "CPointF{" +
                "x=" + mX + "," +
                "y=" + mY + "," +
                "}";
    }

    @Keep
    private float mX = 0.0f;

    @Keep
    private float mY = 0.0f;
}
