/*
 * Defines the int states Connecting 0, Connected 1 and Disconnected 2. Data carries one state as
 * an object, which is the form Device.getOutputDeviceConnectStatus returns inside its Response.
 */
package com.lanvilio.aqua.audio_device;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AudioDeviceStatus {
    /**
     * 正在连接
     */
    int Connecting = 0;
    /**
     * 已连接
     */
    int Connected = 1;
    /**
     * 未连接
     */
    int Disconnected = 2;

    @Keep
    final class Data {
        @Keep
        @com.lanvilio.aqua.audio_device.AudioDeviceStatus
        public final int mData;

        @Keep
        public Data(@com.lanvilio.aqua.audio_device.AudioDeviceStatus int data) {
            // The value is stored without a check. The annotation has SOURCE retention, so nothing
            // enforces the range at run time.
            this.mData = data;
        }

        @Keep
        @com.lanvilio.aqua.audio_device.AudioDeviceStatus
        public int getData() {
            return mData;
        }
    }
}
