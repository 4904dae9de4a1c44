/*
 * Source-only int constants for colour primaries, PrimariesUnspecified at 0 through PrimariesOther
 * at 7, plus Data, a final wrapper for one int.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ImgAttrPrimaries {
    /**
     * Declaration order differs from value order; each value from 0 to 7 appears exactly once.
     */
    int PrimariesUnspecified = 0;

    int PrimariesOther = 7;

    int PrimariesBT6016625 = 3;

    int PrimariesBT6016525 = 4;

    int PrimariesBT4706M = 2;

    int PrimariesBT7095 = 1;

    int PrimariesGenericFilm = 5;

    int PrimariesBT2020 = 6;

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
