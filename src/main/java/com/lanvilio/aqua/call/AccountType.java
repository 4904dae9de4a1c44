/*
 * Source-retained int constants for account type (Sip 0, Pstn 1), plus a Data class that wraps one
 * such value in an immutable final field.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 账号类型
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AccountType {
    int Sip = 0;
    int Pstn = 1;


    // 账号类型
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
