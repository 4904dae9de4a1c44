/*
 * Names the three PSTN line occupancy states as int constants. @IntDef with source retention lets
 * lint check them but leaves no runtime check. Data wraps one value in an object.
 */
package com.lanvilio.aqua.pstn_account;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PSTN线路状态占用
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({LineStatus.Idle,
        LineStatus.Ringing,
        LineStatus.Talking})
@Keep
public @interface LineStatus {
    int Idle = 0;           // 空闲
    int Ringing = 1;        // 振铃
    int Talking = 2;         // 通话

    @Keep
    final class Data {
        @Keep
        public final int mData;

        /**
         * No range check runs here; only lint flags values other than 0, 1 or 2.
         */
        @Keep
        public Data(@LineStatus int data) {
            mData = data;
        }

        @Keep
        public @LineStatus
        int getData() {
            return mData;
        }
    }
}
