/*
 * Lists content type codes as int constants, Invalid 0 and TextPlant 1, under a source-only
 * annotation, with Data wrapping one code in an immutable object.
 */
package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ContentType {

    int Invalid = 0;

    int TextPlant = 1;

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
