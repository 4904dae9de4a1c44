/*
 * Int constants for a conference room type, Invalid being -1; the annotation is dropped after
 * compiling, so values travel as plain ints, and nested Data wraps one int immutably.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface ConferenceRoomType {
    int Invalid = -1;
    int Normal = 0;
    int Video = 1;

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
            return this.mData;
        }
    }
}
