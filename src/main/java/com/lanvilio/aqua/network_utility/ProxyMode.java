/*
 * Source-only annotation that names the int proxy modes Invalid 0, Global 1 and Smart 2, used by
 * ProxyConfig.
 */
package com.lanvilio.aqua.network_utility;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ProxyMode {
    int Invalid = 0;

    int Global = 1;

    int Smart = 2;

    /**
     * Immutable holder of one int, readable through the public final field or through getData.
     */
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
