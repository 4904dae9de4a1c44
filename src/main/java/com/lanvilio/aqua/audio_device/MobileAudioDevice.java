/*
 * Lists the audio routes a phone can use as int codes: None 0, Earpiece 1, SpeakerPhone 2,
 * WiredHeadset 3 and Bluetooth 4. Data wraps one code in a final object, so several codes can
 * travel in the ArrayList that DeviceObserver.onOutputDeviceListChanged receives, since a generic
 * list cannot hold a primitive int.
 */
package com.lanvilio.aqua.audio_device;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MobileAudioDevice {
    /**
     * 无设备
     */
    int None = 0;
    /**
     * 手机自带麦克风、手机听筒
     */
    int Earpiece = 1;
    /**
     * 手机自带麦克风、手机扬声器
     */
    int SpeakerPhone = 2;
    /**
     * 有线耳麦
     */
    int WiredHeadset = 3;
    /**
     * 蓝牙设备
     */
    int Bluetooth = 4;

    @Keep
    final class Data {
        @Keep
        @com.lanvilio.aqua.audio_device.MobileAudioDevice
        public final int mData;

        @Keep
        public Data(@com.lanvilio.aqua.audio_device.MobileAudioDevice int data) {
            this.mData = data;
        }

        @Keep
        @com.lanvilio.aqua.audio_device.MobileAudioDevice
        public int getData() {
            return mData;
        }
    }
}
