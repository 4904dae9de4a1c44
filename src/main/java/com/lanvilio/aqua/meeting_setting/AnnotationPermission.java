/*
 * Defines the annotation permission codes: All is 1, SharerHost is 2, and 0 is Invalid.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AnnotationPermission {
    int Invalid = 0;
    int All = 1;
    int SharerHost = 2;

    /**
     * Wraps one code; the value cannot change after construction.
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
