/*
 * Numbers the video codecs as int constants, None at -1 and H263 through Yuv at 0 to 5, and wraps
 * one number in Data. VideoChannelStats starts its codec at -1, the value of None, rather than at
 * 0, which is H263.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 视频编码器
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface VideoCodecs {

    /**
     * 无效的
     */
    int None = -1;
    /**
     * 视频:H.263
     */
    int H263 = 0;
    /**
     * 视频:H.264 (H.264-AVC)
     */
    int H264 = 1;
    /**
     * 视频:APL H.264 SVC
     */
    int AplH264Svc = 2;
    /**
     * 视频:H.265 (HEVC)
     */
    int H265 = 3;
    /**
     * 视频:MJPEG
     */
    int Mjpeg = 4;
    /**
     * 视频:YUV
     */
    int Yuv = 5;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
