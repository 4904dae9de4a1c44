/*
 * Holds one video format limit as width, height and frame rate, plain ints that default to 0, with
 * chainable setters such as new VideoCodecSpec().setWidth(1280).setHeight(720).setFps(30).
 */
package com.lanvilio.aqua.meeting_profile;

import androidx.annotation.Keep;

@Keep
public final class VideoCodecSpec {
    public VideoCodecSpec() {
        mWidth = 0;
        mHeight = 0;
        mFps = 0;
    }

    /**
     * Accepts any ints, zero or negative included, without checks.
     */
    @Keep
    public VideoCodecSpec(int width, int height, int fps) {
        this.mWidth = width;
        this.mHeight = height;
        this.mFps = fps;
    }

    @Keep
    private int mWidth;
    @Keep
    private int mHeight;
    @Keep
    private int mFps;


    public int getFps () {
        return mFps;
    }


    public int getHeight () {
        return mHeight;
    }


    public int getWidth () {
        return mWidth;
    }


    public VideoCodecSpec setFps (int fps) {
        this.mFps = fps;
        return this;
    }


    public VideoCodecSpec setHeight (int height) {
        this.mHeight = height;
        return this;
    }


    public VideoCodecSpec setWidth (int width) {
        this.mWidth = width;
        return this;
    }


    /**
     * With width 1280, height 720 and fps 30 this returns
     * VideoCodecSpec{width=1280,height=720,fps=30,}, trailing comma included.
     */
    @Override
    public String toString() {
        return "VideoCodecSpec" + "{" + "width=" + this.mWidth + "," + "height=" + this.mHeight + "," + "fps=" + this.mFps + "," + "}";
    }
}
