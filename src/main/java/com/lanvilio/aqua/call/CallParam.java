/*
 * Holds the settings for a call as a mutable bean: a media type, a bandwidth, and one MediaParam
 * each for the main stream and the share stream. Callers either pass all four values to the full
 * constructor or start from the no-argument defaults and change them through setters. Each setter
 * returns the same instance, so calls can be chained. Getters return the stored MediaParam objects
 * themselves, so changing one of them also changes this CallParam.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

/**
 * 呼叫参数
 */
@Keep
public final class CallParam {
    /**
     * 媒体类型
     *
     * @see MediaType
     */
    @Keep
    private int mMediaType;
    /**
     * 可用带宽
     */
    @Keep
    private int mBandWidth;
    /**
     * 主流媒体参数
     */
    @Keep
    private MediaParam mMainMediaParam;
    /**
     * 辅流媒体参数
     */
    @Keep
    private MediaParam mShareMediaParam;

    /**
     * Defaults are media type 1 and bandwidth 0, and the main and share streams each get their own
     * new MediaParam rather than sharing one object.
     */
    public CallParam() {
        mMediaType = 1;
        mBandWidth = 0;
        mMainMediaParam = new MediaParam();
        mShareMediaParam = new MediaParam();
    }

    /**
     * Stores the arguments as given, with no checks; a null MediaParam stays null and prints as
     * null in toString.
     */
    @Keep
    public CallParam(int mediaType, int bandWidth, MediaParam mainMediaParam, MediaParam shareMediaParam) {
        this.mMediaType = mediaType;
        this.mBandWidth = bandWidth;
        this.mMainMediaParam = mainMediaParam;
        this.mShareMediaParam = shareMediaParam;
    }

    /**
     * 获取可用带宽
     */
    public int getBandWidth() {
        return mBandWidth;
    }

    /**
     * 获取主流媒体参数
     */
    public MediaParam getMainMediaParam() {
        return mMainMediaParam;
    }

    /**
     * 获取媒体类型
     *
     * @see MediaType
     */
    public int getMediaType() {
        return mMediaType;
    }

    /**
     * 获取辅流媒体参数
     */
    public MediaParam getShareMediaParam() {
        return mShareMediaParam;
    }

    /**
     * 设置可用带宽
     * 可选，0表示默认值
     */
    public CallParam setBandWidth(int bandWidth) {
        this.mBandWidth = bandWidth;
        return this;
    }

    /**
     * 设置主流媒体参数
     */
    public CallParam setMainMediaParam(MediaParam mainMediaParam) {
        this.mMainMediaParam = mainMediaParam;
        return this;
    }

    /**
     * 设置媒体类型
     */
    public CallParam setMediaType(int mediaType) {
        this.mMediaType = mediaType;
        return this;
    }

    /**
     * 设置辅流媒体参数
     */
    public CallParam setShareMediaParam(MediaParam shareMediaParam) {
        this.mShareMediaParam = shareMediaParam;
        return this;
    }

    @Override
    public String toString() {
        // A default instance gives text like
        // CallParam{mediaType=1,bandWidth=0,mainMediaParam=MediaParam{...},shareMediaParam=MediaParam{...},}.
        return "CallParam{" +
                "mediaType=" + mMediaType +
                "," + "bandWidth=" + mBandWidth +
                "," + "mainMediaParam=" + mMainMediaParam +
                "," + "shareMediaParam=" + mShareMediaParam +
                "," + '}';
    }
}
