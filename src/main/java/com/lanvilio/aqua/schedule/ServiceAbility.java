/*
 * Names int codes for service kinds as inlined constants on a source-retained annotation, with
 * Data as a holder for one code in a final field.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface ServiceAbility {
    int Invalid = 0;
    int Traversal = 1;
    int HardwarePort = 2;
    int SoftwarePort = 3;
    int Vmr = 4;
    int Seminar = 5;
    int ThirdParty = 6;
    int Pstn = 7;
    int CloudStorage = 8;
    int Rtmp = 9;

    /**
     * Data performs no check, so any int, including codes outside 0 to 9, can be wrapped.
     */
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
