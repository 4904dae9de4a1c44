/*
 * Groups int constants for a picture's fixed stream type, with 0 as the invalid value. Source
 * retention means the compiler discards uses of this annotation, while the constants and the Data
 * class remain ordinary members.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *
 * @Description 窗口固定订阅的流类型
 */

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CustomPictureType {
    /**
     * @Description 无效值
     */
    int Invalid = 0;

    /**
     * @Description 主会场流
     */
    int Broadcast = 1;

    /**
     * @Description 共享流
     */
    int Share = 2;

    /**
     * Immutable box around one int for places that need an object, such as the list in
     * LayoutWrapper.
     */
    @Keep
    final class Data {
        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep
        public final int mData;
    };
}
