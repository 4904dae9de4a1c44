/*
 * Declares the last-login kinds None 0, Common 1 and ThirdParty 2 as int constants, with Data
 * wrapping one of them for GrandAccount's getLastLoginType and getLogoutFlag callbacks.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface LastLoginType {
    final int None = 0;
    final int Common = 1;
    final int ThirdParty = 2;

    @Keep
    public final class Data {
        @Keep
        public final int mData;

        /**
         * @param data acceptable values refer to {@link LastLoginType}
         */
        @Keep
        public Data(final int data) {
            // Stores the int as given; nothing limits it to the three constants.
            this.mData = data;
        }

        /**
         * @return {@link LastLoginType}
         */
        @Keep
        public int getData() {
            return this.mData;        }
    }
}
