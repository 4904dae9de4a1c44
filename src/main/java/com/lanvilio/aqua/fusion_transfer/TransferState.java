/*
 * Pending 0, Negotiating 1, Transferring 2 and Finished 3 as plain ints under a source-retained
 * annotation; the final Data box wraps one value where an object is required.
 */
package com.lanvilio.aqua.fusion_transfer;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface TransferState {

    int Pending = 0;

    int Negotiating = 1;

    int Transferring = 2;

    int Finished = 3;

    @Keep
    final class Data {

        @Keep
        public final @TransferState int mData;

        @Keep
        public Data(@TransferState int data) {
            mData = data;
        }

        @Keep
        public @TransferState int getData() { return mData; }

    }

}
