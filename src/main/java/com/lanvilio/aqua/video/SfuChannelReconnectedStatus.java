/*
 * Reconnect status codes jump from Invalid at 0 to Trying, Succeed and Failed at 500, 501 and 502,
 * so code comparing them must use these constants rather than small ordinals.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
        SfuChannelReconnectedStatus.Invalid,
        SfuChannelReconnectedStatus.ReconnectTrying,
        SfuChannelReconnectedStatus.ReconnectSucceed,
        SfuChannelReconnectedStatus.ReconnectFailed
})
@Retention(RetentionPolicy.SOURCE)
public @interface SfuChannelReconnectedStatus {
    int Invalid = 0;

    int ReconnectTrying = 500;

    int ReconnectSucceed = 501;

    int ReconnectFailed = 502;

    // Data wraps one status code.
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
