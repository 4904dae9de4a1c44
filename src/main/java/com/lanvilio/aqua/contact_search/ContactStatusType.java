/*
 * Two status numbers, 0 and 1, which ContactSearchCondition carries as Data wrappers in its
 * statusType list.
 */
package com.lanvilio.aqua.contact_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ContactStatusType{
    int Phonebook=0; //通讯录列表
    int Resign=1; //离职人员
    /**
     * Wraps one status int in an object with a final field.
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
