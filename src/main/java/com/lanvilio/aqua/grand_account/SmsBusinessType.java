/*
 * Lists the allowed SMS business-type ints for @IntDef lint checks and adds a holder class for one
 * value.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention limits this check to build time. At runtime any int can flow through.
 */
@IntDef({
        SmsBusinessType.Unknown,
        SmsBusinessType.ForgetPassword,
        SmsBusinessType.Login,
        SmsBusinessType.BindWechat,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SmsBusinessType {

    // Unknown is 0, which is also the value an uninitialized int field takes. An unset field of
    // this type therefore reads as Unknown.
    int Unknown = 0;
    int ForgetPassword = 1;
    int Login = 2;
    int BindWechat = 3;

    // Data wraps a single int immutably and does not check it against the four constants.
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
