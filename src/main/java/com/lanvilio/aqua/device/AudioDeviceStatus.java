/*
 * Three int constants, 0 to 2, for an output device's connection state, checked only by lint
 * through the source-only IntDef. Device.getOutputDeviceConnectStatus returns the value wrapped in
 * the nested Data class, while DeviceObserver.onOutputDeviceStatusChanged receives it as a bare
 * int.
 */
package com.lanvilio.aqua.device;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        AudioDeviceStatus.Connecting,
        AudioDeviceStatus.Connected,
        AudioDeviceStatus.Disconnected,
})
@Keep
@SuppressWarnings("unused")
public @interface AudioDeviceStatus {
    int Connecting = 0;
    int Connected = 1;
    int Disconnected = 2;

    @Keep
    final class Data {
        @Keep
        @AudioDeviceStatus
        public final int mData;

        @Keep
        @SuppressWarnings("WeakerAccess")
        public Data(@AudioDeviceStatus int data) {
            mData = data;
        }

        @Keep
        @AudioDeviceStatus
        public int getData() {
            return this.mData;
        }
    }
}
