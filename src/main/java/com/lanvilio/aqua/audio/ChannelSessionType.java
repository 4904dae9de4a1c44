/*
 * Enumerates session types as int constants Sfu 0, Tvs 1, Pstn 2, Tone 3 and Wpp 4 in a
 * source-only annotation, with a nested Data class wrapping one value.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 会话类型
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ChannelSessionType {
    int Sfu = 0;
    int Tvs = 1;
    int Pstn = 2;
    int Tone = 3;
    int Wpp = 4;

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
