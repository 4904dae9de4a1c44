/*
 * Declares the login states Idle 0, Selecting 1, TwoFactorAuthorize 2, LoggedIn 3, Logging 4 and
 * LoggingOut 5 as int constants, with Data wrapping one as GrandAccount.getCurrentLoginState
 * returns it.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface LoginState {
    final int Idle = 0;
    final int Selecting = 1;
    final int TwoFactorAuthorize = 2;
    final int LoggedIn = 3;
    final int Logging = 4;
    final int LoggingOut = 5;

    @Keep
    public final class Data {
        @Keep
        public final int mData;

        /**
         * @param data acceptable values refer to LoginState
         */
        @Keep
        public Data(final int data) {
            // Any int is stored unchecked. The numbers do not follow the order of a login (Logging
            // is 4, after LoggedIn at 3), so test states by equality, not by range.
            this.mData = data;
        }

        /**
         * @return {@link LoginState}
         */
        @Keep
        public int getData() {
            return this.mData;        }
    }
}
