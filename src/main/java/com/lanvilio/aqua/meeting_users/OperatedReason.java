/*
 * Source-only annotation listing int reason codes 0 to 6. Because of RetentionPolicy.SOURCE the
 * annotation itself is dropped at compile time, while the constants stay usable as plain ints.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface OperatedReason {
    int Common = 0;
    int Rollcall = 1;
    int HostSetPermission = 2;
    int OtherGrab = 3;
    int HostStop = 4;
    int CancelPermission = 5;
    int CoopError = 6;

    /**
     * Immutable wrapper around one int. Its constructor accepts any value, including ones outside
     * 0..6.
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
