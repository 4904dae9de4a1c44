/*
 * Lists the recurrence type codes 0 to 6 as int constants, with None as the highest value, so
 * Android lint can check int values annotated with this type. Because retention is SOURCE, only
 * the plain ints exist at run time.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        MeetingRecurrenceType.ByDay,
        MeetingRecurrenceType.ByWeek,
        MeetingRecurrenceType.ByMouthDay,
        MeetingRecurrenceType.ByMouth,
        MeetingRecurrenceType.ByYearDay,
        MeetingRecurrenceType.ByYear,
        MeetingRecurrenceType.None

})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MeetingRecurrenceType {
    @Keep int ByDay = 0;
    @Keep int ByWeek = 1;
    @Keep int ByMouthDay = 2;
    @Keep int ByMouth = 3;
    @Keep int ByYearDay = 4;
    @Keep int ByYear = 5;
    @Keep int None = 6;

    // Wraps a single int in an immutable object; the constructor accepts any int, not just the
    // listed codes.
    @Keep
    public final static class Data {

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
