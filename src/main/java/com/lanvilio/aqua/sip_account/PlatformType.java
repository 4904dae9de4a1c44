/*
 * Codes for the kind of platform a client runs on. Zero means invalid, and one through six stand
 * for Windows, macOS, Android, iOS, Linux and Phone.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PlatformType {
    /** Invalid type */
    int Invalid = 0;

    /** Windows */
    int Windows = 1;

    /** macOS */
    int Macos = 2;

    /** Android */
    int Android = 3;

    /** iOS */
    int Ios = 4;

    /** Linux */
    int Linux = 5;

    /** Phone */
    int Phone = 6;

    /**
     * Carries one platform code as an object.
     */
    @Keep
    final static class Data {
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
