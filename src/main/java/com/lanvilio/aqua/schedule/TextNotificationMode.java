/*
 * Names int codes for a text notification mode, from Close through All, as inlined constants on a
 * source-retained annotation; Data wraps one code in a final field, with no range check.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface TextNotificationMode {
    int Invalid = 0;
    int Close = 1;
    int Attendee = 2;
    int Authenticated = 3;
    int All = 4;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
