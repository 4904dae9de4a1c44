/*
 * Lists audio codec ids as int constants from None -1 through L8 9 in a source-only annotation,
 * plus a Data wrapper; CodecStats uses None as its default codec.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface Codecs {
    int None = -1;
    int Ares = 0;
    int Opus = 1;
    int G722 = 2;
    int G7221 = 3;
    int G7221c = 4;
    int G729 = 5;
    int Aaclc = 6;
    int Pcmu = 7;
    int Pcma = 8;
    int L8 = 9;

    @Keep
    final class Data {

        @Keep
        public Data(int value) {
            mData = value;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep
        public final int mData;
    }
}
