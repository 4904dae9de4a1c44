/*
 * Names audio codec choices as int constants 0 to 14, from Pcm16K to YlUplFec, which
 * LprSdkCodecInfo stores in its codec field.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the compiler discards the annotation itself, while the int constants and
 * the Data wrapper around one such value stay usable.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface LprSdkAudioCodec {

    int Pcm16K = 0;

    int Pcm48K = 1;

    int G711A = 2;

    int G711U = 3;

    int G722 = 4;

    int G7221 = 5;

    int G7221C = 6;

    int G723 = 7;

    int G729 = 8;

    int AacLc = 9;

    int AacLd = 10;

    int Opus = 11;

    int Ares = 12;

    int TelEvent = 13;

    int YlUplFec = 14;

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
            return this.mData;
        }
    }
}
