/*
 * Stores a width and height pair as ints with chainable setters; the default is 0 by 0, and no
 * constructor or setter rejects negative or zero sizes.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class Resolution {
    @Keep
    // 宽度
    private  int mWidth;

    @Keep
    // 高度
    private  int mHeight;


    public Resolution() {
        this.mWidth = 0;
        this.mHeight = 0;
    }

    @Keep
    public Resolution(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
    }


    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    public Resolution setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    public Resolution setWidth(int width) {
        this.mWidth = width;
        return this;
    }

    @Override
    public String toString() {
        // For a 1280 by 720 value the text is Resolution{width=1280,height=720,}.
        return "Resolution{" +
                "width=" + mWidth +
                "," + "height=" + mHeight +
                ",}";
    }
}
