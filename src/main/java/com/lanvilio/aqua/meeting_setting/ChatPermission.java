/*
 * Defines chat permission codes All 1, PublicChat 2, Host 3 and Disabled 4, with 0 as Invalid.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ChatPermission {
    int Invalid = 0;
    int All = 1;
    int PublicChat = 2;
    int Host = 3;
    int Disabled = 4;

    /**
     * Wraps one code in a final, read-only field.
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
