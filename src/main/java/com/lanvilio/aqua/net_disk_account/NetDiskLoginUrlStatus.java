/*
 * Defines four int status codes, 0 to 3, as an IntDef with source retention, so lint flags other
 * ints only at compile time where the annotation is used. Data is an immutable holder for one such
 * code, and it is the type that NetDiskAccount.getNetDiskLoginUrlStatus wraps in a Response.
 */
package com.lanvilio.aqua.net_disk_account;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(
    {
        NetDiskLoginUrlStatus.Closed,
        NetDiskLoginUrlStatus.Getting,
        NetDiskLoginUrlStatus.WaitingScan,
        NetDiskLoginUrlStatus.Confirmed,
    }
)
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface NetDiskLoginUrlStatus {
    /**
     * Closed
     */
    int Closed = 0;

    /**
     * Getting
     */
    int Getting = 1;

    /**
     * WaitingScan
     */
    int WaitingScan = 2;

    /**
     * Confirmed
     */
    int Confirmed = 3;
    // The field is public and final, so reading it directly or through getData gives the same
    // value, set once in the constructor.
    @Keep
    final class Data {
        @Keep
        public Data(@NetDiskLoginUrlStatus int data)
        {
            mData = data;
        }

        @NetDiskLoginUrlStatus
        @Keep
        public final int mData;

        @NetDiskLoginUrlStatus
        @Keep
        public int getData() {
            return mData;
        }
    }
}
