/*
 * Int constants for an invite type, with Invalid as 0 and the others numbered 1 to 3; the
 * annotation is source-only, and nested Data wraps one such int immutably.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface InviteType {
    int Invalid = 0;
    int Meeting = 1;
    int Sip = 2;
    int H323 = 3;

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
