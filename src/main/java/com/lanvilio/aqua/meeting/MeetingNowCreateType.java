/*
 * Integer codes 0 to 6 naming the ways a meeting can be created, checked only at compile time
 * because the annotation is retained in source only. MeetingNowByTypeParams stores one of these
 * codes in its create-type field. Data holds a single code immutably.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MeetingNowCreateType {
    int Normal = 0;

    int CtiVersionV1 = 1;

    int CtiVersionV2 = 2;

    int RemoteDesktop = 3;

    int ThirdPartySip = 4;

    int ThirdPartyH323 = 5;

    int CtiVersionV31 = 6;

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
