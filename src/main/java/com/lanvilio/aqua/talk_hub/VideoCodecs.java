/*
 * Defines the allowed int codec values as an IntDef annotation, plus a small holder class Data
 * that stores one such value in a final field.
 */
package com.lanvilio.aqua.talk_hub;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means lint checks these uses at compile time only, so at run time any int, not
 * just these five, can reach Data.
 */
@IntDef({VideoCodecs.H263, VideoCodecs.H264, VideoCodecs.AplH264Svc, VideoCodecs.None, VideoCodecs.H265})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface VideoCodecs {

    int H263 = 0;
    int H264 = 1;
    int AplH264Svc = 2;
    int None = -1;
    int H265 = 3;

    @Keep
    final class Data {
        @Keep
        @VideoCodecs
        public final int mData;

        @Keep
        public Data(@VideoCodecs int mData) {
            this.mData = mData;
        }

        @Keep
        @VideoCodecs
        public int getData() {
            return this.mData;
        }
    }

}
