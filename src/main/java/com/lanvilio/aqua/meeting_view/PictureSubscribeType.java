/*
 * Int constants 0 to 4 for the picture subscribe type, plus a Data class that carries one of them
 * as an object.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention removes the annotation after compiling, so these are plain int constants at run
 * time with no range check.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PictureSubscribeType {
    /*无效*/
    int Invalid = 0;
    /*发言人*/
    int Speaker = 1;
    /*轮询*/
    int Poll = 2;
    /*指定用户*/
    int Users = 3;
    /*共享人*/
    int Sharer = 4;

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
