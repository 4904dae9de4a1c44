/*
 * Mutable holder for a transcode request passed to VideoTool.videoTranscode: source and
 * destination paths, destination video size, bit rates, frame rate, audio channel count, and the
 * video and audio codec formats. It is filled either through the ten-argument constructor or by
 * starting from the defaults and chaining setters, each of which returns this. Nothing is
 * validated here; whatever ints and strings are set are what toString prints and what the native
 * call receives.
 */
package com.lanvilio.aqua.video_tool;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings("unused")
public final class TranscodeParams {
    @Keep
    private String mSrcVideoPath;

    @Keep
    private String mDstVideoPath;

    @Keep
    private int mDstVideoWidth;

    @Keep
    private int mDstVideoHeight;

    @Keep
    private int mDstVideoBitRate;

    @Keep
    private int mDstVideoFrameRate;

    @Keep
    private int mDstAudioBitRate;

    @Keep
    private int mDstAudioChannelNum;

    /**
     * Holds a CodecFormat constant, but the annotation is source-only, so any int can end up here.
     */
    @Keep
    private int mDstVideoFormat;

    @Keep
    private int mDstAudioFormat;

/**
 * Leaves sizes, rates and channel count at zero and picks CodecFormat.VideoToolCodecFormatH264 for
 * video and VideoToolCodecFormatAac for audio, so a caller that sets only the two paths still gets
 * both formats filled in.
 */
public TranscodeParams() {
    mSrcVideoPath = "";
    mDstVideoPath = "";
    mDstVideoWidth = 0;
    mDstVideoHeight = 0;
    mDstVideoBitRate = 0;
    mDstVideoFrameRate = 0;
    mDstAudioBitRate = 0;
    mDstAudioChannelNum = 0;
    mDstVideoFormat = CodecFormat.VideoToolCodecFormatH264;
    mDstAudioFormat = CodecFormat.VideoToolCodecFormatAac;
}

/**
 * Argument order matters because eight of the ten are ints: width before height, video bit rate
 * before frame rate, audio bit rate before channel count, then video format before audio format;
 * swapping two of them still compiles.
 */
@Keep
public TranscodeParams(
        final String srcVideoPath
            ,final String dstVideoPath
            ,final int dstVideoWidth
            ,final int dstVideoHeight
            ,final int dstVideoBitRate
            ,final int dstVideoFrameRate
            ,final int dstAudioBitRate
            ,final int dstAudioChannelNum
            ,@CodecFormat final int dstVideoFormat
            ,@CodecFormat final int dstAudioFormat
    ) {

    // Assigns each argument unchanged, including a null path or
    // CodecFormat.VideoToolCodecFormatUnknow.
    this.mSrcVideoPath = srcVideoPath;
    this.mDstVideoPath = dstVideoPath;
    this.mDstVideoWidth = dstVideoWidth;
    this.mDstVideoHeight = dstVideoHeight;
    this.mDstVideoBitRate = dstVideoBitRate;
    this.mDstVideoFrameRate = dstVideoFrameRate;
    this.mDstAudioBitRate = dstAudioBitRate;
    this.mDstAudioChannelNum = dstAudioChannelNum;
    this.mDstVideoFormat = dstVideoFormat;
    this.mDstAudioFormat = dstAudioFormat;
}

public int getDstAudioBitRate() {
    return mDstAudioBitRate;
}

public int getDstAudioChannelNum() {
    return mDstAudioChannelNum;
}

public @CodecFormat int getDstAudioFormat() {
    return mDstAudioFormat;
}

public int getDstVideoBitRate() {
    return mDstVideoBitRate;
}

public @CodecFormat int getDstVideoFormat() {
    return mDstVideoFormat;
}

public int getDstVideoFrameRate() {
    return mDstVideoFrameRate;
}

public int getDstVideoHeight() {
    return mDstVideoHeight;
}

public String getDstVideoPath() {
    return mDstVideoPath;
}

public int getDstVideoWidth() {
    return mDstVideoWidth;
}

public String getSrcVideoPath() {
    return mSrcVideoPath;
}

public TranscodeParams setDstAudioBitRate(final int dstAudioBitRate) {
    mDstAudioBitRate = dstAudioBitRate;
    return this;
}

public TranscodeParams setDstAudioChannelNum(final int dstAudioChannelNum) {
    mDstAudioChannelNum = dstAudioChannelNum;
    return this;
}

public TranscodeParams setDstAudioFormat(@CodecFormat final int dstAudioFormat) {
    mDstAudioFormat = dstAudioFormat;
    return this;
}

public TranscodeParams setDstVideoBitRate(final int dstVideoBitRate) {
    mDstVideoBitRate = dstVideoBitRate;
    return this;
}

public TranscodeParams setDstVideoFormat(@CodecFormat final int dstVideoFormat) {
    mDstVideoFormat = dstVideoFormat;
    return this;
}

public TranscodeParams setDstVideoFrameRate(final int dstVideoFrameRate) {
    mDstVideoFrameRate = dstVideoFrameRate;
    return this;
}

public TranscodeParams setDstVideoHeight(final int dstVideoHeight) {
    mDstVideoHeight = dstVideoHeight;
    return this;
}

public TranscodeParams setDstVideoPath(final String dstVideoPath) {
    mDstVideoPath = dstVideoPath;
    return this;
}

public TranscodeParams setDstVideoWidth(final int dstVideoWidth) {
    mDstVideoWidth = dstVideoWidth;
    return this;
}

public TranscodeParams setSrcVideoPath(final String srcVideoPath) {
    mSrcVideoPath = srcVideoPath;
    return this;
}

/**
 * Lists all ten fields in declaration order, ending with a trailing comma before the closing
 * brace.
 */
@Override
public String toString() {
    return "TranscodeParams{"
                + "srcVideoPath=" + mSrcVideoPath
                + ",dstVideoPath=" + mDstVideoPath
                + ",dstVideoWidth=" + mDstVideoWidth
                + ",dstVideoHeight=" + mDstVideoHeight
                + ",dstVideoBitRate=" + mDstVideoBitRate
                + ",dstVideoFrameRate=" + mDstVideoFrameRate
                + ",dstAudioBitRate=" + mDstAudioBitRate
                + ",dstAudioChannelNum=" + mDstAudioChannelNum
                + ",dstVideoFormat=" + mDstVideoFormat
                + ",dstAudioFormat=" + mDstAudioFormat
                + ",}";
}
}
