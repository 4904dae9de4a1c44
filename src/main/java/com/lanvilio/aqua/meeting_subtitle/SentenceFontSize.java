/*
 * Lists subtitle font sizes from Small at 0 up to XLarge at 3; unlike the other enumerations here
 * it has no Invalid, so 0 is a real size. Data wraps one value for the Response of
 * getSentenceFontSize.
 */
package com.lanvilio.aqua.meeting_subtitle;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SentenceFontSize {
    // 小字
    int Small = 0;

    // 中字
    int Medium = 1;

    // 大字
    int Large = 2;

    // 超大字
    int XLarge = 3;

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
