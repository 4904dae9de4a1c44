/*
 * Source-retained int-def of three gender codes, 0 to 2, with a nested Data class that wraps one
 * int in a final field.
 */
package com.lanvilio.aqua.login_scan_controller;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        Gender.Secrecy,
        Gender.Male,
        Gender.Female,
})
public @interface Gender {

    int Secrecy = 0;
    int Male = 1;
    int Female = 2;

    // Data holds one int immutably and exposes it both as a public field and through getData.
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
