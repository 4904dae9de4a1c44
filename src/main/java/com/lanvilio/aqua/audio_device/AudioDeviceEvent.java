/*
 * Defines int codes 0 to 4 for wired-headset and Bluetooth disconnect, connect and pair events.
 * The nested final Data class wraps one code as an immutable object. SOURCE retention drops the
 * annotation at compile time.
 */
package com.lanvilio.aqua.audio_device;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AudioDeviceEvent {
    /**
     * 断开有线耳麦
     */
    int WireHeadsetDisconnected = 0;
    /**
     * 连接有线耳麦
     */
    int WireHeadsetConnected = 1;
    /**
     * 断开蓝牙设备
     */
    int BluetoothDeviceDisconnected = 2;
    /**
     * 配对蓝牙设备
     */
    int BluetoothDevicePaired = 3;
    /**
     * 连接蓝牙设备
     */
    int BluetoothDeviceConnected = 4;

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            // The value is stored as passed, with no check that it lies in 0 to 4.
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
