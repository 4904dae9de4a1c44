/*
 * Member role codes: Invalid is 0, and Organizer, Presenter, Attendee and CastViewer are 1 to 4.
 * MemberInfo stores these as plain ints, and Data is a final one-int box around a code.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MemberRole {

    int Invalid = 0;

    int Organizer = 1;

    int Presenter = 2;

    int Attendee = 3;

    int CastViewer = 4;

    @Keep
    public final static class Data {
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
