/*
 * Names three int sync states, Idle 0, StatusSyncing 1 and Finished 2, as a source-retained
 * annotation for marking ints; Data wraps one state immutably.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface SessionSyncStatus {
    int Idle = 0;
    int StatusSyncing = 1;
    int Finished = 2;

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
