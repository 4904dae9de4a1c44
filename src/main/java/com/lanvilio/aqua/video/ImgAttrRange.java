/*
 * Source-only int constants: RangeUnspecified 0, RangeFull 1, RangeLimited 2 and RangeOther 3,
 * listed out of order, with a Data class wrapping one final int.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ImgAttrRange {
    int RangeUnspecified = 0;

    int RangeOther = 3;

    int RangeLimited = 2;

    int RangeFull = 1;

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
