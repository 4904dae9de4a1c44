/*
 * Assigns int codes to device kinds (Other 0, Pc 1, Phone 2, Mobile 3) as constants of an
 * annotation with source retention.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface DeviceType {

    int Mobile = 3;

    int Other = 0;

    int Pc = 1;

    int Phone = 2;

    /**
     * Data wraps one code in a final field and does not check it against these four values.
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
