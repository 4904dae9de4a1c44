/*
 * Defines five int constants, 0 to 4, for wired-headset and Bluetooth audio device events. The
 * IntDef has source retention, so only lint checks that a parameter or return marked
 * @AudioDeviceEvent holds one of them. The nested Data class wraps one value in an object for
 * places that take only objects.
 */
package com.lanvilio.aqua.device;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        AudioDeviceEvent.WireHeadsetDisconnected,
        AudioDeviceEvent.WireHeadsetConnected,
        AudioDeviceEvent.BluetoothDeviceDisconnected,
        AudioDeviceEvent.BluetoothDevicePaired,
        AudioDeviceEvent.BluetoothDeviceConnected,
})
@Keep
@SuppressWarnings("unused")
public @interface AudioDeviceEvent {
    int WireHeadsetDisconnected = 0;
    int WireHeadsetConnected = 1;
    int BluetoothDeviceDisconnected = 2;
    int BluetoothDevicePaired = 3;
    int BluetoothDeviceConnected = 4;

    // The constructor stores any int without a range check, and the final field keeps the value
    // fixed once it is built.
    @Keep
    final class Data {
        @Keep
        @AudioDeviceEvent
        public final int mData;

        @Keep
        @SuppressWarnings("WeakerAccess")
        public Data(@AudioDeviceEvent int data) {
            mData = data;
        }

        @Keep
        @AudioDeviceEvent
        public int getData() {
            return this.mData;
        }
    }
}
