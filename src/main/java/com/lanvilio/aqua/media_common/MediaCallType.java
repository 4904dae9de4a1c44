/*
 * Defines int constants 0 to 4 for kinds of media call, from Audio to BfcpVideo, plus a Data class
 * that wraps one such int and returns it from getData.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MediaCallType {

    int Audio = 0;

    int AudioVideo = 1;

    int Share = 2;

    int Cooperation = 3;

    int BfcpVideo = 4;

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
            return this.mData;
        }
    }
}
