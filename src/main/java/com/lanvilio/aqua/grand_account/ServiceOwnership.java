/*
 * Declares the three allowed ownership ints for @IntDef lint checking, with a holder class for one
 * value.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With SOURCE retention the constraint applies to annotated code at build time only. Nothing stops
 * other ints at runtime.
 */
@IntDef({
        ServiceOwnership.China,
        ServiceOwnership.Europe,
        ServiceOwnership.America,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ServiceOwnership {

    // The values run consecutively from 0 in @IntDef order, and 0 is also the default for an
    // uninitialized int.
    int China = 0;
    int Europe = 1;
    int America = 2;

    // Data keeps one int in a final field with no validation against the constants.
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
            return this.mData;
        }
    }
}
