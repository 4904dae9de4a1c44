/*
 * Declares sort-rule numbers as int constants plus an int wrapper; SOURCE retention drops uses of
 * the annotation at compile time, leaving plain ints.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SortRule {
    /** 不设置 */
    int None = -1;
    /**
     * Because this value takes 0, the unset value None sits at -1 and cannot be confused with it.
     */
    int MeetingRoomVideoFirst = 0;

    /**
     * Wraps one int so it can be stored where an object is required; the value is final.
     */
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
