/*
 * Sub-type numbers 0 to 2; ContactMatchRecord's mBizSubType defaults to 0, which equals Unknown
 * here.
 */
package com.lanvilio.aqua.contact_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface BizSubType {
    int Unknown = 0;
    int Organization = 1;
    int PersonalContact = 2;

    /**
     * Wraps one of these ints in an object with a final field so it can go into a generic
     * collection.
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
