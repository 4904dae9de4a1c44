/*
 * Mutable record of a video's measured properties, all held as ints: duration, width, height,
 * video bit rate and frame rate, audio bit rate and channel count. It is the payload type of the
 * Response returned by VideoTool.decodeVideoFormat. Like the other parameter holders, it offers an
 * all-fields constructor, a zero-filled default constructor, getters and chaining setters.
 */
package com.lanvilio.aqua.video_tool;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings("unused")
public final class VideoFormat {
    /**
     * Stored as an int with no unit fixed in this class, so callers must read it the same way the
     * producer writes it.
     */
    @Keep
    private int mDuration;

    @Keep
    private int mWidth;

    @Keep
    private int mHeight;

    @Keep
    private int mVideoBitRate;

    @Keep
    private int mVideoFrameRate;

    @Keep
    private int mAudioBitRate;

    @Keep
    private int mAudioChannelNum;

/**
 * All zeros, so a default instance cannot be told apart from a video whose fields really measure
 * zero.
 */
public VideoFormat() {
    mDuration = 0;
    mWidth = 0;
    mHeight = 0;
    mVideoBitRate = 0;
    mVideoFrameRate = 0;
    mAudioBitRate = 0;
    mAudioChannelNum = 0;
}

/**
 * Seven int parameters in a fixed order, duration first and audio channel count last; a swapped
 * pair still compiles.
 */
@Keep
public VideoFormat(
        final int duration
            ,final int width
            ,final int height
            ,final int videoBitRate
            ,final int videoFrameRate
            ,final int audioBitRate
            ,final int audioChannelNum
    ) {

    this.mDuration = duration;
    this.mWidth = width;
    this.mHeight = height;
    this.mVideoBitRate = videoBitRate;
    this.mVideoFrameRate = videoFrameRate;
    this.mAudioBitRate = audioBitRate;
    this.mAudioChannelNum = audioChannelNum;
}

public int getAudioBitRate() {
    return mAudioBitRate;
}

public int getAudioChannelNum() {
    return mAudioChannelNum;
}

public int getDuration() {
    return mDuration;
}

public int getHeight() {
    return mHeight;
}

public int getVideoBitRate() {
    return mVideoBitRate;
}

public int getVideoFrameRate() {
    return mVideoFrameRate;
}

public int getWidth() {
    return mWidth;
}

public VideoFormat setAudioBitRate(final int audioBitRate) {
    mAudioBitRate = audioBitRate;
    return this;
}

public VideoFormat setAudioChannelNum(final int audioChannelNum) {
    mAudioChannelNum = audioChannelNum;
    return this;
}

public VideoFormat setDuration(final int duration) {
    mDuration = duration;
    return this;
}

public VideoFormat setHeight(final int height) {
    mHeight = height;
    return this;
}

public VideoFormat setVideoBitRate(final int videoBitRate) {
    mVideoBitRate = videoBitRate;
    return this;
}

public VideoFormat setVideoFrameRate(final int videoFrameRate) {
    mVideoFrameRate = videoFrameRate;
    return this;
}

public VideoFormat setWidth(final int width) {
    mWidth = width;
    return this;
}

@Override
public String toString() {
    return "VideoFormat{"
                + "duration=" + mDuration
                + ",width=" + mWidth
                + ",height=" + mHeight
                + ",videoBitRate=" + mVideoBitRate
                + ",videoFrameRate=" + mVideoFrameRate
                + ",audioBitRate=" + mAudioBitRate
                + ",audioChannelNum=" + mAudioChannelNum
                + ",}";
}
}
