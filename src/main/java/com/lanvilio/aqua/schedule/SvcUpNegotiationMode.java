/*
 * Names int codes for an upstream negotiation mode as inlined constants on a source-retained
 * annotation; Data wraps one code in a final field, with no range check.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface SvcUpNegotiationMode {
    int Invalid = 0;
    int HighDefinition = 1;
    int DynamicEnhancement = 2;
    int LowBitrate = 3;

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
