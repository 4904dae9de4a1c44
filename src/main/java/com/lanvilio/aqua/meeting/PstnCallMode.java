/*
 * Declares int codes for a PSTN call mode, with -1 as Invalid. Because of SOURCE retention only
 * the inlined constants outlive compilation, and Data wraps one code as an object.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PstnCallMode {
    // invalid pstn call mode
    int Invalid = -1;

    // lanvilio number
    int Lanvilio = 0;

    // third party
    int ThirdParty = 1;


    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData(){ return mData;};
    }
}
