/*
 * Defines the party type codes, 0 Personal and 1 Enterprise; SOURCE retention keeps the annotation
 * out of class files, while its constants and the Data holder still compile.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface PartySubType {
    int Personal = 0;
    int Enterprise = 1;

    @Keep
    public static final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int val) {
            mData = val;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
