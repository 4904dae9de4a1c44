/*
 * Five int constants, 0 to 4, for a mobile audio route from None through Bluetooth, held to that
 * set only by lint via the source-only IntDef. Device.setCurrentUsedMicrophoneDevice and
 * DeviceObserver.onOutputDeviceChanged take the bare int. onOutputDeviceListChanged takes a list
 * of the nested Data wrappers.
 */
package com.lanvilio.aqua.device;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        MobileAudioDevice.None,
        MobileAudioDevice.Earpiece,
        MobileAudioDevice.SpeakerPhone,
        MobileAudioDevice.WiredHeadset,
        MobileAudioDevice.Bluetooth,
})
@Keep
@SuppressWarnings("unused")
public @interface MobileAudioDevice {
    int None = 0;
    int Earpiece = 1;
    int SpeakerPhone = 2;
    int WiredHeadset = 3;
    int Bluetooth = 4;

    @Keep
    final class Data {
        @Keep
        @MobileAudioDevice
        public final int mData;

        @Keep
        @SuppressWarnings("WeakerAccess")
        public Data(@MobileAudioDevice int data) {
            mData = data;
        }

        @Keep
        @MobileAudioDevice
        public int getData() {
            return this.mData;
        }
    }
}
