package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only int codes. 0 is not assigned, so a zero value matches none of them, and
 * OperationUnknown is -1. Data boxes one code.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ContactOperationType {
    /**
     * Unknown operation type
     */
    int OperationUnknown  = -1;

    /**
     * Insert operation type
     */
    int OperationInsert  = 1;

    /**
     * Update operation type
     */
    int OperationUpdate  = 2;

    /**
     * Delete operation type
     */
    int OperationDelete  = 3;

    /**
     * Move operation type
     */
    int OperationMove  = 4;

    /**
     * Wraps a ContactOperationType value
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
