/*
 * Defines audience view permission codes OnlyTop 1, OnlyAnswered 2 and All 3, with 0 as Invalid.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AudienceViewPermission {
    int Invalid = 0;
    int OnlyTop = 1;
    int OnlyAnswered = 2;
    int All = 3;

    /**
     * Wraps one code in an immutable holder.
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
