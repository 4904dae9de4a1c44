/*
 * Gives vertical positions as int constants (0 Invalid, 1 Top, 2 Bottom), plus Data, an immutable
 * holder that wraps one value as an object.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface VerticalPosition {
    int Invalid = 0;

    // 上方
    int Top = 1;

    // 下方
    int Bottom = 2;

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
