/*
 * Defines the two deduct mode codes, Duration 0 and Concurrence 1; unlike the other code sets here
 * there is no Invalid entry, so 0 is a real mode.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AsrDeductMode {
    int Duration = 0;
    int Concurrence = 1;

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
