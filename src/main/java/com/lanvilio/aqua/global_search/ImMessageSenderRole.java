/*
 * Names seven int role codes, 0 through 6, as constants on an annotation kept only in source, so
 * uses compile to plain ints. Data wraps one such int as an object so it can sit in a generic
 * list, as ImMessageSender's roles do.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface ImMessageSenderRole {
    int None = 0;
    int ChatMember = 1;
    int GroupMember = 2;
    int GroupOwner = 3;
    int GroupAdmin = 4;
    int Receptionist = 5;
    int Visitor = 6;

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
