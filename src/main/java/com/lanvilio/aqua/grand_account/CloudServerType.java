/*
 * Gives the int codes 0 and 1 to the China and International server types. The annotation has
 * source retention, so only the constant values remain in compiled code.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface CloudServerType {

    int China = 0;

    int International = 1;

    /**
     * Data freezes one such code in a final field and accepts any int.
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
