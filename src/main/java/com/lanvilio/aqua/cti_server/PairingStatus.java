/*
 * Int constants 0 to 3 for pairing states, used as an annotation on int parameters; Data boxes one
 * such int in an immutable object.
 */
package com.lanvilio.aqua.cti_server;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the compiler discards the annotation, so any int still passes at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PairingStatus {
                int Idle = 0;
                int StartPairing = 1;
                int PairingSuccess = 2;
                int PairingEnded = 3;

    @Keep
    public static final class Data {
        @Keep public final int mData;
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
