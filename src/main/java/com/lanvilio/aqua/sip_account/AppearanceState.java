/*
 * Defines integer codes for a line appearance's call state, from Invalid at zero through Hold at
 * four, on an annotation kept only in source.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AppearanceState {
    /** Invalid status */
    int Invalid = 0;

    /** Idle */
    int Idle = 1;

    /** Originating or receiving new calls */
    int Active = 2;

    /** Already held */
    int Held = 3;

    /** Holding */
    int Hold = 4;

    /**
     * Boxes one state code as an object for use where a class type is needed.
     */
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
