/*
 * Declares two registration codes, Registered 0 and Unregistered 1, as a source-only annotation,
 * and adds Data, an immutable holder for one int.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface RegisterState {
    int Unregistered = 1;

    int Registered = 0;

    @Keep
    final class Data {
        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep
        public final int mData;
    }
}
