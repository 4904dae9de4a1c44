package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only constants. Recv is 0, so a zero int means receive, not stop (2).
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ShareControlType {
    /** Receive a content share */
    int Recv = 0;

    /** Send a content share */
    int Send = 1;

    /** Stop a content share */
    int Stop = 2;

    @Keep
    final static class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return this.mData;
        }
    }
}
