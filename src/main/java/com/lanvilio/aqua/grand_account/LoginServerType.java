/*
 * Declares the login server kinds Cloud 0 and PrivatizationService 1 as int constants, with Data
 * wrapping one of them as GrandAccount.getLoginServerType returns it.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface LoginServerType {
    final int Cloud = 0;
    final int PrivatizationService = 1;

    @Keep
    public final class Data {
        @Keep
        public final int mData;

        /**
         * @param data acceptable values refer to LoginServerType
         */
        @Keep
        public Data(final int data) {
            // Stores any int unchecked, so new Data(5).getData() returns 5 even though only 0 and
            // 1 are defined.
            this.mData = data;
        }

        /**
         * @return {@link LoginServerType}
         */
        @Keep
        public int getData() {
            return this.mData;        }
    }
}
