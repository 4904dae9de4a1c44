/*
 * Declares three stream-type int constants, 0 to 2, and an immutable Data wrapper. SOURCE
 * retention keeps the annotation out of run time, and only the constants' values are compiled into
 * callers.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface NetStreamType {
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

    /**
     * rtp stream
     *
     *
     */
    int Rtp = 0;
    /**
     * rtcp stream
     *
     *
     */
    int Rtcp = 1;
    /**
     * raw stream
     *
     *
     */
    int RawStream = 2;
}
