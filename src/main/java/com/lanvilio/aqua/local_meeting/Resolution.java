/*
 * A mutable width and height pair, both int and both 0 by default. Setters return this, so new
 * Resolution().setWidth(1280).setHeight(720) builds one in a single expression.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

@Keep
public final class Resolution {
    @Keep
    private int mWidth = (int) (0);
    @Keep
    private int mHeight = (int) (0);

    public Resolution() {
    }

    @Keep
    public Resolution(final int width, final int height) {
        this.mWidth = width;
        this.mHeight = height;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    public Resolution setHeight(final int value) {
        this.mHeight = value;
        return this;
    }

    public Resolution setWidth(final int value) {
        this.mWidth = value;
        return this;
    }

    /**
     * For that example this yields "Resolution{width=1280,height=720,}".
     */
    @Override
    public String toString() {
        return "Resolution{"
        +"width="+mWidth+","
        +"height="+mHeight+","
        +"}";
    }
}
