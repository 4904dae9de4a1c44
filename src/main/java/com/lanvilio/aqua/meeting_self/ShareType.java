/*
 * Defines the int codes for share content types, Invalid 0 through Projection 4; ShareOptions uses
 * Application as its default type.
 */
package com.lanvilio.aqua.meeting_self;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ShareType {
    int Invalid = 0;
    int Application = 1;
    int Desktop = 2;
    int Whiteboard = 3;
    int Projection = 4;

    /**
     * Wraps one code in a holder whose field is final and set only by the constructor.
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
