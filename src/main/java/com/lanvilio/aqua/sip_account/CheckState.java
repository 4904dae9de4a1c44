/*
 * Integer codes for a call queue account's check-in state, which is the value AccountInfo keeps in
 * its checkState field.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CheckState {
    /** Check in */
    int CheckIn = 0;

    /** Check out */
    int CheckOut = 1;

    /** Disable check out */
    int DisableCheckOut = 2;

    /**
     * Carries one check-state code as an object.
     */
    @Keep
    final static class Data {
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
