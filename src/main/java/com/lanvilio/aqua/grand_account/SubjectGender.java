/*
 * Declares the three allowed gender ints for @IntDef lint checks, plus a holder class for one
 * value.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the check exists only at build time, and any int is accepted at runtime.
 */
@IntDef({
        SubjectGender.Secrecy,
        SubjectGender.Male,
        SubjectGender.Female,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SubjectGender {

    // Secrecy is 0, the default int value, so an unset field of this type reads as Secrecy.
    int Secrecy = 0;
    int Male = 1;
    int Female = 2;

    // Data wraps one int in a final field without validating it.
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
            return this.mData;
        }
    }
}
