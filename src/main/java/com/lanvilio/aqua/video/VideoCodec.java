/*
 * Describes one video codec setting as a mutable record: name, payload number, bandwidth, sample
 * rate, profile, frame size and frame rate, plus a CodecParam object. The no-argument constructor
 * gives an empty name, zero numbers, profile 1 and a new CodecParam, and the nine-argument
 * constructor stores its arguments as given. Setters change one field and return this for
 * chaining. toString lists every field and calls the CodecParam's own toString for param.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class VideoCodec {
    @Keep
    private String mName;
    @Keep
    private int mPayload;
    @Keep
    private int mBandWidth;
    @Keep
    private int mSampleRate;
    @Keep
    private int mProfile;
    @Keep
    private int mWidth;
    @Keep
    private int mHeight;
    @Keep
    private int mFrameRate;
    /**
     * Holds the CodecParam reference directly. setParam and the full constructor share the
     * caller's object rather than copying it, and either one can set it to null.
     */
    @Keep
    private CodecParam mParam;

    /**
     * Profile defaults to 1, which is VideoCodecProfile.Main, while the other numbers start at 0.
     * mName is empty rather than null, so toString shows name= with nothing after it.
     */
    public VideoCodec() {
        mName = "";
        mPayload = 0;
        mBandWidth = 0;
        mSampleRate = 0;
        mProfile = 1;
        mWidth = 0;
        mHeight = 0;
        mFrameRate = 0;
        mParam = new CodecParam();
    }

    @Keep
    public VideoCodec(String name, int payload, int bandWidth, int sampleRate, int profile, int width, int height, int frameRate, CodecParam param) {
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
     * A null param appends the text null; otherwise its toString output sits between param= and
     * the trailing comma.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VideoCodec{")
                .append("name=").append(mName).append(",")
                .append("payload=").append(mPayload).append(",")
                .append("bandWidth=").append(mBandWidth).append(",")
                .append("sampleRate=").append(mSampleRate).append(",")
                .append("profile=").append(mProfile).append(",")
                .append("width=").append(mWidth).append(",")
                .append("height=").append(mHeight).append(",")
                .append("frameRate=").append(mFrameRate).append(",")
                .append("param=").append(mParam).append(",")
                .append("}");
        return sb.toString();
    }
}
