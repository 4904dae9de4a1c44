/*
 * Source-only annotation listing resolution levels as ascending ints from Invalid = 0 to Pixel4k =
 * 7, plus a Data wrapper for one such int.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface Resolution {

    /**< 无效 */
    int Invalid = 0;

    /**< 144p */
    int Pixel144 = 1;

    /**< 180p */
    int Pixel180 = 2;

    /**< 360p */
    int Pixel360 = 3;

    /**< 720p */
    int Pixel720 = 4;

    /**< 1080p */
    int Pixel1080 = 5;

    /**< 2k */
    int Pixel2k = 6;

    /**< 4k */
    int Pixel4k = 7;

    /**
     * Wraps a single int without any range check. Comparing mData values orders them by the
     * declared levels, for example Pixel720 (4) is below Pixel1080 (5).
     */
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
