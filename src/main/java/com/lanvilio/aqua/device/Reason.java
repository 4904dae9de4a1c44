/*
 * Four int constants, 0 to 3, for system device changed, device connected, device disconnected and
 * user operated. The IntDef has source retention, so only lint checks values. Data wraps one value
 * as an immutable object, and its constructor stores any int unchecked.
 */
package com.lanvilio.aqua.device;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        Reason.SystemDeviceChanged,
        Reason.DeviceConnected,
        Reason.DeviceDisconnected,
        Reason.UserOperated,
})
@Keep
@SuppressWarnings("unused")
public @interface Reason {
    int SystemDeviceChanged = 0;
    int DeviceConnected = 1;
    int DeviceDisconnected = 2;
    int UserOperated = 3;

    @Keep
    final class Data {
        @Keep
        @Reason
        public final int mData;

        @Keep
        @SuppressWarnings("WeakerAccess")
        public Data(@Reason int data) {
            mData = data;
        }

        @Keep
        @Reason
        public int getData() {
            return this.mData;
        }
    }
}
