/*
 * Names eleven consecutive int values, Invalid 0 through Pstn 10, under an annotation with SOURCE
 * retention. Data is an immutable wrapper around one int.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface InviteType {

    int Invalid = 0;
    int Account = 1;
    int SubjectId = 2;
    int Sip = 3;
    int H323 = 4;
    int Tencent = 5;
    int Teams = 6;
    int Number = 7;
    int Phone = 8;
    int SubjectIdEndpoint = 9;
    int Pstn = 10;

    @Keep
    public final static class Data {

        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep
        public final int mData;

    }

}
