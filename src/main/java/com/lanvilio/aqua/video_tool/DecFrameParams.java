/*
 * Mutable holder for a frame-decode request passed to VideoTool.decodeVideoFirstFrame: a source
 * video path, a destination image path, and a target width and height. It is built either in one
 * constructor call or by chaining setters.
 */
package com.lanvilio.aqua.video_tool;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings("unused")
public final class DecFrameParams {
    @Keep
    private String mSrcVideoPath;

    @Keep
    private String mDstImgPath;

    @Keep
    private int mDstImgWidth;

    @Keep
    private int mDstImgHeight;

public DecFrameParams() {
    mSrcVideoPath = "";
    mDstImgPath = "";
    mDstImgWidth = 0;
    mDstImgHeight = 0;
}

@Keep
public DecFrameParams(
        final String srcVideoPath
            ,final String dstImgPath
            ,final int dstImgWidth
            ,final int dstImgHeight
    ) {

    // Values are stored as given, with no null or range check, so a null path later prints as
    // "null" in toString.
    this.mSrcVideoPath = srcVideoPath;
    this.mDstImgPath = dstImgPath;
    this.mDstImgWidth = dstImgWidth;
    this.mDstImgHeight = dstImgHeight;
}

public int getDstImgHeight() {
    return mDstImgHeight;
}

public String getDstImgPath() {
    return mDstImgPath;
}

public int getDstImgWidth() {
    return mDstImgWidth;
}

public String getSrcVideoPath() {
    return mSrcVideoPath;
}

/**
 * Each setter returns this, so calls chain, e.g. new
 * DecFrameParams().setSrcVideoPath(a).setDstImgPath(b).
 */
public DecFrameParams setDstImgHeight(final int dstImgHeight) {
    mDstImgHeight = dstImgHeight;
    return this;
}

public DecFrameParams setDstImgPath(final String dstImgPath) {
    mDstImgPath = dstImgPath;
    return this;
}

public DecFrameParams setDstImgWidth(final int dstImgWidth) {
    mDstImgWidth = dstImgWidth;
    return this;
}

public DecFrameParams setSrcVideoPath(final String srcVideoPath) {
    mSrcVideoPath = srcVideoPath;
    return this;
}

@Override
public String toString() {
    return "DecFrameParams{"
                + "srcVideoPath=" + mSrcVideoPath
                + ",dstImgPath=" + mDstImgPath
                + ",dstImgWidth=" + mDstImgWidth
                + ",dstImgHeight=" + mDstImgHeight
                + ",}";
}
}
