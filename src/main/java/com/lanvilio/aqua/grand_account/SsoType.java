/*
 * Declares the two allowed SSO type ints for @IntDef lint checks, with a holder class for one
 * value.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Because retention is SOURCE, this restricts annotated code only at build time.
 */
@IntDef({
        SsoType.Custom,
        SsoType.Oauth,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SsoType {

    // Custom is 0, so an unset int of this type reads as Custom.
    int Custom = 0;
    int Oauth = 1;

    // Data holds one int immutably without checking it.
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
