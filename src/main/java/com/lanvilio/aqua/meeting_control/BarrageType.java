/*
 * Lists barrage type codes as int constants (Invalid 0, StaticType 1, DynamicType 2) under a
 * source-only annotation, with Data wrapping one code as an immutable object.
 */
package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface BarrageType {

    int Invalid = 0;

    int StaticType = 1;

    int DynamicType = 2;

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
