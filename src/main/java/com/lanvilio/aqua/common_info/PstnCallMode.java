/*
 * Defines three int codes for the PSTN call mode as a source-only @IntDef, with Invalid set to -1
 * so that it stays apart from the two real modes, 0 and 1.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
    PstnCallMode.Invalid,
    PstnCallMode.Lanvilio,
    PstnCallMode.ThirdParty,
})
public @interface PstnCallMode {

    int Invalid = -1;

    int Lanvilio = 0;

    int ThirdParty = 1;

    // Data holds one code immutably, so new Data(PstnCallMode.Invalid).getData() returns -1.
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
