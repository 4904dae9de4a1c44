/*
 * Defines the int codes for the layout mode, with 0 as invalid, plus an immutable Data box for
 * storing a code where an object is required. Source retention drops uses of this annotation at
 * compile time.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *
 * @Description 窗口类型
 */

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface LayoutMode {
    /**
     * @Description 无效值
     */
    int Invalid = 0;

    /**
     * @Description 基本布局模式
     */
    int Basic = 1;

    /**
     * @Description 自定义布局模式
     */
    int Custom = 2;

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
