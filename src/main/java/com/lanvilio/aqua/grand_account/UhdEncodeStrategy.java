/*
 * Groups int codes for a UHD encode preference as interface constants, and its Data class wraps
 * one chosen code in an immutable object. SOURCE retention drops the annotation itself at compile
 * time.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface UhdEncodeStrategy {
    int Invalid = 0;
    int UhdFirst = 1;
    int FhdFirst = 2;

    /**
     * Data accepts any int, so it can also carry values other than the three listed codes.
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
