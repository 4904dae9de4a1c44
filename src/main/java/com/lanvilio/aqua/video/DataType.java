/*
 * Source-retention int annotation with constants Rtp = 0 and Rtcp = 1, so uses of it are dropped
 * at compile time; the nested Data class wraps one final int.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface DataType {
    int Rtp = 0;
    int Rtcp = 1;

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
