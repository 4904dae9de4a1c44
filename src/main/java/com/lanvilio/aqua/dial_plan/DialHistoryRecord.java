/*
 * Pairs a number string with a long timestamp. DialPlan's history and search calls deliver lists
 * of these through callbacks. The defaults are an empty string and 0, and setters chain by
 * returning this.
 */
package com.lanvilio.aqua.dial_plan;

import androidx.annotation.Keep;

@Keep
public final class DialHistoryRecord {
    @Keep private String mNumber;
    /**
     * A long rather than an int, so values beyond 2^31-1 fit without overflow.
     */
    @Keep private long mTimestamp;

    public DialHistoryRecord() {
                mNumber = "";
                mTimestamp = 0;
    }

    @Keep
    public DialHistoryRecord(String number, long timestamp) {
        mNumber = number;
        mTimestamp = timestamp;
    }

    public String getNumber() {
        return this.mNumber;
    }

    public long getTimestamp() {
        return this.mTimestamp;
    }

    public DialHistoryRecord setNumber(String number) {
        this.mNumber = number;
        return this;
    }

    public DialHistoryRecord setTimestamp(long timestamp) {
        this.mTimestamp = timestamp;
        return this;
    }

                /**
                 * A default record prints DialHistoryRecord{number=,timestamp=0,}.
                 */
                public String toString() {
                return "DialHistoryRecord{number=" + mNumber + ",timestamp=" + mTimestamp + ",}";
                }
}
