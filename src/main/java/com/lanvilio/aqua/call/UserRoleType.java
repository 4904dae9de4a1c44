/*
 * Defines two user role values, Normal = 0 and CallQueue = 1, as source-retained int constants,
 * with Data as an immutable wrapper for one value.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface UserRoleType {
    final int Normal = 0;
    final int CallQueue = 1;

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
