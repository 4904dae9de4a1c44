/*
 * Four talk types, None at 0 through Meeting at 3, with a Data wrapper for one value; an int left
 * at Java's default of 0 already equals None.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface TalkType {

    int None = 0; // 默认

    int PhoneAudio = 1; // 点对点语音

    int PhoneVideo = 2; // 点对点视频

    int Meeting = 3; // 会议

    @Keep
    final class Data {

        @Keep
        public @TalkType int getData() {
            return mData;
        }

        @Keep
        public Data(@TalkType int data) {
            mData = data;
        }

        @Keep
        public final @TalkType int mData;
    }
}
