/*
 * Declares recording codec ids as int constants with an immutable Data wrapper. The values sit in
 * three blocks, 1 to 2, 10 to 25 and 30 to 33, and neither 0 nor any number between the blocks
 * matches a constant. A range check such as value >= 1 && value <= 33 would therefore still accept
 * unused numbers like 5.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RecCodecType {
    @Keep
    final class Data {
        @Keep
        public Data(int mData) {
            this.mData = mData;
        }
        @Keep
        public int getData() {
            return this.mData;
        }
        @Keep
        public final int mData;
    }

    int RecCodecH264Svc = 1;
    int RecCodecH265Svc = 2;
    int RecCodecG711a = 10;
    int RecCodecG711u = 11;
    int RecCodecG722 = 12;
    int RecCodecG7221 = 13;
    int RecCodecG7221c = 14;
    int RecCodecG723 = 15;
    int RecCodecG729 = 16;
    int RecCodecTelEvent = 17;
    int RecCodecCng8k = 18;
    int RecCodecCng16k = 19;
    int RecCodecOpus = 20;
    int RecCodecAres = 21;
    int RecCodecAac = 22;
    int RecCodecRaw16k = 23;
    int RecCodecRaw32k = 24;
    int RecCodecRaw48k = 25;
    int RecCodecRawRgba = 30;
    int RecCodecRawRgb24 = 31;
    int RecCodecRawI420 = 32;
    int RecCodecRawNv12 = 33;
}
