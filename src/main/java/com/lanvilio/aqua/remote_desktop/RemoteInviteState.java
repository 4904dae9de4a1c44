/*
 * Int constants for an invite's state: Inviting 0, Accepting 1, Accepted 2 and Finished 3.
 * RemoteInviteInfo stores one of these values and defaults to Finished. SOURCE retention keeps the
 * annotation out of compiled classes.
 */
package com.lanvilio.aqua.remote_desktop;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface RemoteInviteState {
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
    int Inviting = 0;
    @Keep
    int Accepting = 1;
    @Keep
    int Accepted = 2;
    @Keep
    int Finished = 3;
}
