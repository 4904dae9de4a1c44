/*
 * Declares the allowed service-level ints for compile-time checking through @IntDef, plus a small
 * holder class that carries one such value.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means only build-time lint checks this annotation. At runtime any int is
 * accepted.
 */
@IntDef({
        ServiceLevel.Invalid,
        ServiceLevel.Free,
        ServiceLevel.Professional,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ServiceLevel {

    // The values are not consecutive (0, 9, 10), so compare against the named constants rather
    // than testing a numeric range.
    int Invalid = 0;
    int Free = 9;
    int Professional = 10;

    // Data wraps one int in an immutable object and does not check it against the constants.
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
