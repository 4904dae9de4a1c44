/*
 * Lists the int codes for why a session ended (0 Normal, 1 Kick, 2 UsbKeyDisconnect) and wraps one
 * code in an immutable holder that accepts any int.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface LogoutReason {
    int Normal = 0;
    int Kick = 1;
    int UsbKeyDisconnect = 2;

    @Keep
    public static final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int val) {
            mData = val;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
