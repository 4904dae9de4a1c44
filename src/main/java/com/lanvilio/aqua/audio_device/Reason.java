/*
 * Gives int codes for why a device selection changed: system device change 0, device connected 1,
 * device disconnected 2 and user operation 3. The nested final Data class holds one code as an
 * immutable object, stored without any range check.
 */
package com.lanvilio.aqua.audio_device;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface Reason {
    /**
     * 系统设备改变
     */
    int SystemDeviceChanged = 0;
    /**
     * 新设备链接
     */
    int DeviceConnected = 1;
    /**
     * 设备断开连接
     */
    int DeviceDisconnected = 2;
    /**
     * 用户操作
     */
    int UserOperated = 3;

    @Keep
    final class Data {
        @Keep
        @com.lanvilio.aqua.audio_device.Reason
        public final int mData;

        @Keep
        public Data(@com.lanvilio.aqua.audio_device.Reason int data) {
            this.mData = data;
        }

        @Keep
        @com.lanvilio.aqua.audio_device.Reason
        public int getData() {
            return mData;
        }
    }
}
