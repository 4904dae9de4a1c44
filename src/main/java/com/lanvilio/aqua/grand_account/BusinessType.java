/*
 * Defines integer codes for business kinds as constants of an annotation with source retention.
 * The constants compile to plain ints, and the annotation itself is dropped after compilation.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface BusinessType {

    int Im = 0;

    /**
     * Invalid is -1, the same value CapacitiesConfig uses as its default business code.
     */
    int Invalid = -1;

    int Pbx = 2;

    int Yms = 1;

    /**
     * Data wraps one code in a final field. Its constructor accepts any int, not only the
     * constants above.
     */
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
