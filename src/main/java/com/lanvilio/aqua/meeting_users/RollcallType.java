/*
 * Source-only annotation listing the int codes 0 to 3, with a Data wrapper that boxes one of them.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RollcallType {
    int Invalid = 0;
    int List = 1;
    int Single = 2;
    int Random = 3;

    /**
     * The value is fixed at construction, and any int is accepted.
     */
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
