/*
 * Four status codes, with Invalid at 0 and the three reconnect states at 500 to 502, and a Data
 * wrapper that carries one of them as an object.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SfuChannelReconnectedStatus {

    int Invalid = 0; // 无效值

    int ReconnectTrying = 500; // 尝试重连

    int ReconnectSucceed = 501; // 重连成功

    int ReconnectFailed = 502; // 重连失败

    @Keep
    final class Data {

        @Keep
        public @SfuChannelReconnectedStatus int getData() {
            return mData;
        }

        /**
         * Stores any int without a check.
         */
        @Keep
        public Data(@SfuChannelReconnectedStatus int data) {
            mData = data;
        }

        @Keep
        public final @SfuChannelReconnectedStatus int mData;
    }
}
