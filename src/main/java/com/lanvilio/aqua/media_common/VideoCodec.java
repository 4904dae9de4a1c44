/*
 * Describes one video codec as a mutable bundle: name, payload, bandwidth, sample rate, profile,
 * width, height, frame rate and a nested CodecParam. You can build it with defaults and adjust it
 * through setters that return this, or pass all nine values to the @Keep constructor. toString
 * prints every field, the nested parameter through its own toString.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

/**
 * Class VideoCodec.
 */
@Keep
public final class VideoCodec {
    /**
     * Defaults give an empty name, a fresh CodecParam and every number 0 except profile.
     */
    public VideoCodec() {
        mName = (String)"";
        mPayload = (int)0;
        mBandWidth = (int)0;
        mSampleRate = (int)0;
        // Profile starts at 1, not 0, so a codec built this way and never set reports profile 1.
        mProfile = (int)1;
        mWidth = (int)0;
        mHeight = (int)0;
        mFrameRate = (int)0;
        mParam = (CodecParam)new CodecParam();
    }

    /**
     * Each argument is stored as passed. A null name or param is kept, and the CodecParam is
     * shared with the caller, not copied.
     */
    @Keep public VideoCodec(String name,int payload,int bandWidth,int sampleRate,int profile,int width,int height,int frameRate,CodecParam param) {
        mName = name;
        mPayload = payload;
        mBandWidth = bandWidth;
        mSampleRate = sampleRate;
        mProfile = profile;
        mWidth = width;
        mHeight = height;
        mFrameRate = frameRate;
        mParam = param;
    }

    public int getBandWidth() {
        return mBandWidth;
    }

    public int getFrameRate() {
        return mFrameRate;
    }

    public int getHeight() {
        return mHeight;
    }

    public String getName() {
        return mName;
    }

    public CodecParam getParam() {
        return mParam;
    }

    public int getPayload() {
        return mPayload;
    }

    public int getProfile() {
        return mProfile;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public int getWidth() {
        return mWidth;
    }

    public VideoCodec setBandWidth(int bandWidth) {
        mBandWidth = bandWidth;
        return this;
    }

    public VideoCodec setFrameRate(int frameRate) {
        mFrameRate = frameRate;
        return this;
    }

    public VideoCodec setHeight(int height) {
        mHeight = height;
        return this;
    }

    public VideoCodec setName(String name) {
        mName = name;
        return this;
    }

    /**
     * Only the reference is replaced, so later changes made through the caller's CodecParam show
     * through getParam.
     */
    public VideoCodec setParam(CodecParam param) {
        mParam = param;
        return this;
    }

    public VideoCodec setPayload(int payload) {
        mPayload = payload;
        return this;
    }

    public VideoCodec setProfile(int profile) {
        mProfile = profile;
        return this;
    }

    public VideoCodec setSampleRate(int sampleRate) {
        mSampleRate = sampleRate;
        return this;
    }

    public VideoCodec setWidth(int width) {
        mWidth = width;
        return this;
    }

    /**
     * String concatenation prints a null name or param as the word null instead of throwing. Like
     * the sibling classes, the text ends with a trailing comma before the brace.
     */
    @Override public String toString() {
        return "VideoCodec{" + "name=" + mName + "," + "payload=" + mPayload + "," + "bandWidth=" + mBandWidth + "," + "sampleRate=" + mSampleRate + "," + "profile=" + mProfile + "," + "width=" + mWidth + "," + "height=" + mHeight + "," + "frameRate=" + mFrameRate + "," + "param=" + mParam + "," + "}";
    }

    @Keep private String mName;
    @Keep private int mPayload;
    @Keep private int mBandWidth;
    @Keep private int mSampleRate;
    @Keep private int mProfile;
    @Keep private int mWidth;
    @Keep private int mHeight;
    @Keep private int mFrameRate;
    @Keep private CodecParam mParam;
}
