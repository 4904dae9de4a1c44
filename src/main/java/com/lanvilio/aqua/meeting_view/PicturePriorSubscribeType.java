/*
 * Int constants for PicturePriorSubscribeType: the same 0 to 4 values as PictureSubscribeType,
 * plus Local as 5. Data wraps one value as an object.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation from class files, so at run time these are plain ints and
 * nothing checks them; new Data(9) is accepted.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PicturePriorSubscribeType {

    int Invalid = 0;
    /**
     * 发言人的视频画面
     */
    int Speaker = 1;
    /**
     * 轮询的小画面列表的视频画面
     */
    int Poll = 2;
    /**
     * 指定用户的小画面列表的视频画面
     */
    int Users = 3;
    /**
     * 共享人的视频画面
     */
    int Sharer = 4;
    /**
     * 本端视频画面
     */
    int Local = 5;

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
