/*
 * Two contact status numbers, Phonebook 0 and Resign 1, with Data wrapping one so that
 * ContactSearchCondition can keep them in a list.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ContactStatusType {

    int Phonebook = 0;

    int Resign = Phonebook + 1;

    @Keep
    final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(int data) { this.mData = data; }

        @Keep
        public int getData() { return  mData; }
    }
}
