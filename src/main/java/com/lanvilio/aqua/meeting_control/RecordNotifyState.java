/*
 * Lists record notice states Hidden 0, Showing 1 and Closed 2 as int constants;
 * getRecordNotifyState returns one wrapped in Data, while onRecordNotifyChanged passes the raw
 * int.
 */
package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RecordNotifyState {

    int Hidden = 0;

    int Showing = 1;

    int Closed = 2;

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
