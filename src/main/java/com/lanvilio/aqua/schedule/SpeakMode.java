/*
 * Names int codes for a speaking mode as inlined constants on a source-retained annotation; Data
 * wraps one code in a final field.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface SpeakMode {
    /**
     * 0 is Invalid here, as in the other code sets in this package except SecretLevel, which uses
     * -1.
     */
    int Invalid = 0;
    int Free = 1;
    int HandUp = 2;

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
