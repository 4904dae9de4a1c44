/*
 * Int constants for the share mode, Smooth 0 and HighDefinition 1; SOURCE retention drops the
 * annotation after compiling, and Data wraps one such int in an immutable object.
 */
package com.lanvilio.aqua.remote_desktop;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface MeetingShareMode {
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
    int Smooth = 0;
    @Keep
    int HighDefinition = 1;
}
