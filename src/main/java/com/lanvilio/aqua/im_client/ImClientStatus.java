/*
 * Client status codes Idle through Disconnected, numbered 0 to 4, with a Data class that wraps one
 * code.
 */
package com.lanvilio.aqua.im_client;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ImClientStatus {
    /**
     * ImClient.getImClientStatus returns this wrapper inside a Response, because a generic type
     * argument cannot be int.
     */
    @Keep
    final class Data {
        @Keep
        public Data(int value) {
            mData = value;
        }

        @Keep
        public final int mData;

        @Keep
        public int getData() {
            return mData;
        }
    }

    int Idle = 0;
    int Connecting = 1;
    int Syncing = 2;
    int SyncFinish = 3;
    int Disconnected = 4;
}
