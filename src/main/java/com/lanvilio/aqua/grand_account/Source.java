/*
 * Defines the three allowed source ints for @IntDef lint checks, with a holder class for one
 * value.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention keeps the check at build time only, so runtime code receives any int.
 */
@IntDef({
        Source.Common,
        Source.ThirdParty,
        Source.ThirdPartyByManually,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface Source {

    // Common is 0, the default of an uninitialized int, so an unset value reads as Common.
    int Common = 0;
    int ThirdParty = 1;
    int ThirdPartyByManually = 2;

    // Data stores one int in a final field without validation.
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
