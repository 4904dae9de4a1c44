/*
 * Lists attendance resource kinds as int codes, 0 invalid, 1 for the attendee list and 2 for
 * attendance, with a Data holder that wraps one code immutably.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AttendanceResourceType {
    @Keep
    int Invalid = 0;
    @Keep
    int AttendeeList = 1;
    @Keep
    int Attendance = 2;

    @Keep
    final class Data {

        @Keep
        public final int mData;

        @Keep
        public Data(
                final int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
