/*
 * Gives four int connection states, 0 to 3, as constants on an annotation kept only in source, so
 * uses compile to plain ints; Data wraps one state as an immutable object.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface AccountConnectState {
    int Disconnect = 0;
    int Offline = 1;
    int Reconnecting = 2;
    int Connected = 3;

    @Keep
    final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(int data) { mData = data; }

        @Keep
        public int getData() { return mData; }
    }
}
