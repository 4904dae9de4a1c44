/*
 * Source-only annotation that names the int proxy types Invalid 0, Http 1, Socks5 2 and Sip 3,
 * used by ProxyConfig.
 */
package com.lanvilio.aqua.network_utility;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ProxyType {
    int Invalid = 0;

    int Http = 1;

    int Socks5 = 2;

    int Sip = 3;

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
