/*
 * Defines five int codes, from OperationUndefined at 0 to OperationMove at 4, plus a Data class
 * that boxes one code. The operate field of PersonContactNodeChangedInfo defaults to 0, the same
 * value as OperationUndefined.
 */
package com.lanvilio.aqua.personal_contact;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface OperatorType {
    int OperationUndefined = 0;
    int OperationInsert = 1;
    int OperationUpdate = 2;
    int OperationDelete = 3;
    int OperationMove = 4;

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
