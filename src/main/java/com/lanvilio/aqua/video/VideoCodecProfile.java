/*
 * Names the codec profile levels as int constants from None at -1 through Max at 3, with a Data
 * holder that wraps one value. VideoCodec's default profile of 1 equals Main.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 视频编码profile
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface VideoCodecProfile {
    // 无效的
    int None = -1;
    // base profile
    int Base = 0;
    // main profile
    int Main = 1;
    // high profile
    int High = 2;
    // 最大的
    int Max = 3;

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
