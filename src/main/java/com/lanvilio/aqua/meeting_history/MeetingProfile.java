/*
 * Names four int meeting kinds from -1 to 2 as a source-retained IntDef, so lint checks annotated
 * int values against them. Invalid takes -1, outside the 0-to-2 range of the other three.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
@IntDef({
        MeetingProfile.Invalid,
        MeetingProfile.Normal,
        MeetingProfile.Education,
        MeetingProfile.Webinar,
})
public @interface MeetingProfile {
    public static final int Invalid = -1;
    public static final int Normal = 0;
    public static final int Education = 1;
    public static final int Webinar = 2;

    // Wraps one int in a final field, the same shape as the nested Data in MeetingHistoryBitTag.
    @Keep
    final static class Data {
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
