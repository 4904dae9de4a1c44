/*
 * Lists the states of a file transfer as int constants 0 to 5 in a source-retained annotation, and
 * Data wraps one code in an immutable object. FileTransferStatusNotifyData uses Initial as its
 * default.
 */
package com.lanvilio.aqua.app_center;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface FileTransferStatus {
    @Keep int Initial = 0;
    @Keep int Waiting = 1;
    @Keep int Transferring = 2;
    @Keep int Failed = 3;
    @Keep int Canceled = 4;
    @Keep int Success = 5;

    @Keep
    final class Data {
        @Keep
        public Data(int value) {
            mData = value;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep final public int mData;
    }
}
