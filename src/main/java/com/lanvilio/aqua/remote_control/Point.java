/*
 * Mutable integer x/y pair used as the position inside MouseEvent. The setters return this, so new
 * Point().setX(10).setY(20) builds (10,20).
 */
package com.lanvilio.aqua.remote_control;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class Point {
    @Keep
    private int mX;
    @Keep
    private int mY;

    public Point() {
        mX = 0;
        mY = 0;
    }

    @Keep
    public Point(int x, int y) {
        this.mX = x;
        this.mY = y;
    }

    public int getX() {
        return mX;
    }

    public int getY() {
        return mY;
    }

    public Point setX(int x) {
        this.mX = x;
        return this;
    }

    public Point setY(int y) {
        this.mY = y;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // For example, this gives Point{x=10,y=20,}, with a trailing comma.
        return "Point{"
                + "x=" + mX + ","
                + "y=" + mY + ","
                + "}";
    }
}
