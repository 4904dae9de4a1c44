/*
 * Declares a single event code, LoggedIn, as an int constant of an annotation kept only in source.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface EventType {

    int LoggedIn = 1;

    /**
     * Data keeps one event code immutable. It accepts any int, although only 1 has a named
     * constant.
     */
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
