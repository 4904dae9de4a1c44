/*
 * Holds a screen count and a text content in a mutable value object with chainable setters. The
 * no-arg constructor gives 0 and an empty string, while the two-argument constructor stores
 * whatever it is passed, null included.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

@Keep
public final class ScreenDisplay {
    public ScreenDisplay() {
        mScreenCount = 0;
        mContent = "";
    }

    @Keep
    private int mScreenCount;

    @Keep
    private String mContent;

    @Keep
    public ScreenDisplay(int screenCount,
                         String content) {
        mScreenCount = screenCount;
        mContent = content;
    }

    public String getContent() {
        return mContent;
    }

    public int getScreenCount() {
        return mScreenCount;
    }

    /**
     * Each setter returns this, so calls can be chained, for example new
     * ScreenDisplay().setScreenCount(2).setContent(text).
     */
    public ScreenDisplay setContent(String content) {
        mContent = content;
        return this;
    }

    public ScreenDisplay setScreenCount(int screenCount) {
        mScreenCount = screenCount;
        return this;
    }

    @Override
    public String toString() {
        return "ScreenDisplay{" +
                "screenCount=" + mScreenCount +
                ",content=" + mContent +
                ",}";
    }
}
