/*
 * Groups the H.264 and H.265 encoder settings for one stream; CallParam holds one MediaParam for
 * the main stream and one for the share stream. The no-argument constructor creates new H264Param
 * and H265Param objects. The getters return those same objects, so changes made through them stay
 * in this MediaParam. Setters replace the objects and return this for chaining.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

import com.lanvilio.aqua.video.H264Param;
import com.lanvilio.aqua.video.H265Param;

/**
 * 媒体参数
 */
@Keep
public final class MediaParam {
    /**
     * H.264参数
     */
    @Keep
    private H264Param mH264Param;
    /**
     * H.265参数
     */
    @Keep
    private H265Param mH265Param;

    public MediaParam() {
        mH264Param = new H264Param();
        mH265Param = new H265Param();
    }

    @Keep
    public MediaParam(H264Param h264Param, H265Param h265Param) {
        this.mH264Param = h264Param;
        this.mH265Param = h265Param;
    }

    /**
     * 获取H.264参数
     */
    public H264Param getH264Param() {
        return mH264Param;
    }

    /**
     * 获取H.265参数
     */
    public H265Param getH265Param() {
        return mH265Param;
    }

    /**
     * 设置H.264参数
     * 可选，可配置H.264编码参数
     */
    public MediaParam setH264Param(H264Param h264Param) {
        this.mH264Param = h264Param;
        return this;
    }

    /**
     * 设置H.265参数
     * 可选，可配置H.265编码参数
     */
    public MediaParam setH265Param(H265Param h265Param) {
        this.mH265Param = h265Param;
        return this;
    }

    @Override
    public String toString() {
        // The nested text comes from the toString methods of H264Param and H265Param, and a null
        // codec field prints as null.
        return "MediaParam{" +
                "h264Param=" + mH264Param +
                "," + "h265Param=" + mH265Param +
                "," + '}';
    }
}
