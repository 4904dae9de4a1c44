/*
 * Holds a video width, height and frame rate as plain ints. It is built empty and filled through
 * chained setters, or set in one call through the kept three-argument constructor, and toString
 * prints it for logging.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

@Keep
public final class VideoCodecSpec
{
    public VideoCodecSpec()
    {
        mWidth = 0;
        mHeight = 0;
        mFps = 0;
    }

    @Keep
    public VideoCodecSpec(int width, int height, int fps)
    {
        mWidth = width;
        mHeight = height;
        mFps = fps;
    }

    public int getFps()
    {
        return mFps;
    }

    public int getHeight()
    {
        return mHeight;
    }

    public int getWidth()
    {
        return mWidth;
    }

    public VideoCodecSpec setFps(int fps)
    {
        mFps = fps;
        return this;
    }

    public VideoCodecSpec setHeight(int height)
    {
        mHeight = height;
        return this;
    }

    public VideoCodecSpec setWidth(int width)
    {
        mWidth = width;
        return this;
    }

    @Override
    public String toString()
    {
        // Fields print in declaration order, each followed by a comma; width 1280, height 720 and
        // fps 30 give VideoCodecSpec{width=1280,height=720,fps=30,}.
        StringBuilder __data = new StringBuilder("VideoCodecSpec{");

        __data.append("width=");
        __data.append(mWidth);
        __data.append(',');

        __data.append("height=");
        __data.append(mHeight);
        __data.append(',');

        __data.append("fps=");
        __data.append(mFps);
        __data.append(',');

        __data.append('}');
        return __data.toString();
    }

    @Keep
    private int mWidth;
    @Keep
    private int mHeight;
    @Keep
    private int mFps;
}
