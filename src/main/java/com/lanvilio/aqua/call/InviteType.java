/*
 * Defines four invite kinds, 0 to 3, which the comment on CallParams.setAccountType names as the
 * meaning of the account type. Data wraps one value immutably.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface InviteType {
    final int Normal = 0;
    final int Account = 1;
    final int Phone = 2;
    final int Number = 3;

    @Keep
    public final static class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
