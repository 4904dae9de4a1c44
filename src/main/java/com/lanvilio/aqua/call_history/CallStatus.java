/*
 * Source-retained int codes 0 to 4 for a call's outcome, matching CallRecordInfo status values;
 * Data wraps one code so CallHistory.getCallRecords can take a list of them.
 */
package com.lanvilio.aqua.call_history;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface CallStatus {
    int Invalid = 0;
    int Talking = 1;
    int Missed = 2;
    int Answered = 3;
    int Refused = 4;

    @Keep
    final class Data {

        @Keep
        public final int mData;

        @Keep
        public Data(@CallStatus int data) {
            mData = data;

        }

        @CallStatus
        @Keep
        public int getData() {
            return mData;
        }
    }

}
