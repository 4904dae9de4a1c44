/*
 * Defines int codes for the kind of media a stream carries, from 0 meaning invalid up to 4, plus a
 * holder that wraps one code in an immutable object.
 */
package com.lanvilio.aqua.meeting_bridge;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 媒体数据类型
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MediaType {
    // 无效
    static final int Invalid = 0;
    // 视频数据
    static final int Video = 1;

    // 共享数据
    static final int Share = 2;

    // 白板数据
    static final int Whiteboard = 3;

    // 互动共享数据
    static final int InteractedShare = 4;

    /**
     * Wraps any int; the constructor does not check that it is one of the codes 0 to 4.
     */
    @Keep
    public final static class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    };
};
