/*
 * Defines four int account states numbered 0 to 3 as source-only annotation constants, and Data,
 * an immutable wrapper around one state value.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface AccountState {
    int Idle = 0;
    int Logging = 1;
    int LoggedIn = 2;
    int LoggingOut = 3;

    @Keep
    final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(int data) { mData = data; }

        @Keep
        public int getData() { return mData; }
    }
}
