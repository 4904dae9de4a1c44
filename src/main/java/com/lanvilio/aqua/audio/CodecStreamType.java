/*
 * Names codec stream types as int constants AudioDefault 0, AudioMain 1, AudioShare 2 and
 * AudioUnknown 4, with no constant for 3, plus a Data wrapper for one value.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 编解码流类型
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CodecStreamType {
    int AudioDefault = 0;
    int AudioMain = 1;
    int AudioShare = 2;
    int AudioUnknown = 4;

    @Keep
    final class Data {

        @Keep
        public Data(int value) {
            mData = value;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep
        public final int mData;
    }
}
