/*
 * Declares identity kinds as int constants (Unknown 0, Phone 1, Email 2) on a source-only
 * annotation, with Data wrapping one such int as an object.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface IdentityType {
    final int Unknown = 0;
    final int Phone = 1;
    final int Email = 2;

    @Keep
    public final class Data {
        @Keep
        public final int mData;

        /**
         * @param data acceptable values refer to IdentityType
         */
        @Keep
        public Data(final int data) {
            // No range check: new Data(9).getData() returns 9, and SOURCE retention means the
            // annotation is gone at runtime.
            this.mData = data;
        }

        /**
         * @return {@link IdentityType}
         */
        @Keep
        public int getData() {
            return this.mData;        }
    }
}
