/*
 * Download = 0 and Upload = 1 as plain ints under a source-retained annotation, with a final Data
 * box for use where an object is required, such as a generic type argument.
 */
package com.lanvilio.aqua.fusion_transfer;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface TransferDirection {

    int Download = 0;

    int Upload = 1;

    @Keep
    final class Data {

        @Keep
        public final @TransferDirection int mData;

        @Keep
        public Data(@TransferDirection int data) {
            mData = data;
        }

        @Keep
        public @TransferDirection int getData() { return mData; }

    }

}
