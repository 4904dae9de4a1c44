/*
 * Source-retained int annotation naming two join kinds, Normal 0 and Transfered 1, plus a final
 * Data class that wraps one such int in a read-only field.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface JoinType {
    /// Not transfered
    int Normal = 0;
    /// Transfered
    int Transfered = 1;

    @Keep
    final class Data {
        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public final int mData;

        @Keep
        public int getData() {
            return mData;
        }
    }
}
