/*
 * Start = 0 and Stop = 1 as plain ints under a source-retained annotation, with a final Data box
 * so a value can serve as a generic type argument.
 */
package com.lanvilio.aqua.fusion_rpc;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface AppState {

    int Start = 0;

    int Stop = 1;

    @Keep
    final class Data {

        @Keep
        public final @AppState int mData;

        @Keep
        public Data(@AppState int data) {
            mData = data;
        }

        @Keep
        public @AppState int getData() { return mData; }

    }

}
