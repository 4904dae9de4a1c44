/*
 * Defines the int codes 0 and 1; ImSessionSearchCondition's owner and admin contain types default
 * to 0, the All code. Data wraps one code as an object.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface SessionMemberContainType {
    int All = 0;
    int OnlyMe = 1;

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
