/*
 * Names two int constants, 0 and 1, as an IntDef, so lint checks int values annotated with it
 * against them. Source retention drops the annotation from compiled code, while the nested Data
 * holds one int.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
@IntDef({
        MeetingHistoryBitTag.PremiseRecordEnabled,
        MeetingHistoryBitTag.IsExistVote,
})
public @interface MeetingHistoryBitTag {
    public static final int PremiseRecordEnabled = 0;
    public static final int IsExistVote = 1;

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
