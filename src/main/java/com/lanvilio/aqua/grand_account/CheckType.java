/*
 * Lists the check codes Unknown 0, Mobile 1 and Email 2 as int constants of an annotation with
 * source retention, which is dropped after compilation.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface CheckType {

    int Email = 2;

    int Mobile = 1;

    int Unknown = 0;

    /**
     * Data holds one code immutably. Its constructor does not check that the value is 0, 1 or 2.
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
