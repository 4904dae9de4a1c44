/*
 * Gives the speaking-mode values as int constants (0 Invalid, 1 Free, 2 HandUp), plus Data, an
 * immutable holder that wraps one value as an object.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SpeakingMode {
    int Invalid = 0;

    // 随便说
    int Free = 1;

    // 举手请求
    int HandUp = 2;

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
