/*
 * Session type codes None through ServiceAccountBox, numbered 0 to 5, with a Data class that wraps
 * one code in an object.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the compiler discards the annotation, while the constants remain ordinary
 * int values.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SessionType {
    @Keep
    final class Data {
        @Keep
        public Data(int value) {
            mData = value;
        }

        @Keep
        public final int mData;

        @Keep
        public int getData() {
            return mData;
        }
    }

    int None = 0;
    int Chat = 1;
    int GroupChat = 2;
    int ServiceAccountGroup = 3;
    int BotSingle = 4;
    int ServiceAccountBox = 5;
}
