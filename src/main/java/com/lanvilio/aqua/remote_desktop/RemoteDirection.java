/*
 * Int constants for invite direction, Outward 0 and Inward 1, stored as plain ints in
 * CreatRemoteInviteParam and RemoteInviteInfo; Data holds one value in a final field.
 */
package com.lanvilio.aqua.remote_desktop;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface RemoteDirection {
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data( int data ) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return this.mData;
        }
    }


    @Keep
    int Outward = 0;
    @Keep
    int Inward = 1;
}
