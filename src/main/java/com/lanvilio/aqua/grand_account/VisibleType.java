/*
 * Defines int codes for visibility scopes, with Unknown as 0 and All through OwnOnly as 1 to 4. A
 * Data class holds one such code immutably, and the annotation has SOURCE retention.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface VisibleType {
    int Unknown = 0;
    int All = 1;
    int GroupAll = 2;
    int Group = 3;
    int OwnOnly = 4;

    @Keep
    final class Data {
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
