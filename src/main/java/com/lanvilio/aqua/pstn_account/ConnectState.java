/*
 * Names the PSTN account connection states as int constants. @IntDef with source retention lets
 * lint check them but leaves no runtime check. Data wraps one such value in an object.
 */
package com.lanvilio.aqua.pstn_account;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PSTN账户状态
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({ConnectState.Disconnected,
        ConnectState.Connected})
@Keep
public @interface ConnectState {
    int Disconnected = 0;  // 断开
    int Connected = 1;  // 已连接

    @Keep
    final class Data {
        @Keep
        public final int mData;

        /**
         * Stores the int without validation, so values outside 0 and 1 are accepted at runtime.
         */
        @Keep
        public Data(@ConnectState int data) {
            mData = data;
        }

        @Keep
        public @ConnectState
        int getData() {
            return mData;
        }
    }
}
