/*
 * Carries three descriptors of a frame, an int video type, an int video source and a picture flag,
 * with getters, chainable setters and a toString, and validates none of them.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class VideoFrameProperties {
    /**
     * All three values are stored as given; the no-arg constructor instead yields 0, 0 and false.
     */
    @Keep
    public VideoFrameProperties(int videoType, int videoSource, boolean isPicture) {
        this.mVideoType = videoType;
        this.mVideoSource = videoSource;
        this.mIsPicture = isPicture;
    }

    public VideoFrameProperties() {
        this.mVideoType = 0;
        this.mVideoSource = 0;
        this.mIsPicture = false;
    }

    @Keep
    private int mVideoType;

    @Keep
    private int mVideoSource;

    @Keep
    private boolean mIsPicture;

    public int getVideoType() {
        return this.mVideoType;
    }

    public int getVideoSource() {
        return this.mVideoSource;
    }

    public boolean getIsPicture() {
        return this.mIsPicture;
    }

    public VideoFrameProperties setVideoType(int videoType) {
        this.mVideoType = videoType;
        return this;
    }

    public VideoFrameProperties setVideoSource(int videoSource) {
        this.mVideoSource = videoSource;
        return this;
    }

    public VideoFrameProperties setIsPicture(boolean isPicture) {
        this.mIsPicture = isPicture;
        return this;
    }

    /**
     * Prints the fields in declaration order, each followed by a comma, so a default instance
     * gives VideoFrameProperties{videoType=0,videoSource=0,isPicture=false,}.
     */
    public String toString() {
        return "VideoFrameProperties{videoType=" + this.mVideoType + ",videoSource=" + this.mVideoSource + ",isPicture=" + this.mIsPicture + ",}";
    }
}
