/*
 * Source-only annotation that lists the int transfer states, Pending 0 through Finished 3, used by
 * TransferInfo.
 */
package com.lanvilio.aqua.package_store;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface TransferState {
    int Pending = 0;

    int Transferring = 1;

    int Paused = 2;

    int Finished = 3;

    /**
     * Immutable holder of one int, exposed both as a public final field and through getData.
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
