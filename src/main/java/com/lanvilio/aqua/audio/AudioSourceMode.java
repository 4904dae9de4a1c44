/*
 * Names the recording source modes as int constants ModeDefault 0x00, ModeMic 0x01 and
 * ModeCommunication 0x02 in a source-only annotation, with a nested Data holder that wraps one
 * mode in a final field.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 录音设备模式
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AudioSourceMode {
    int ModeDefault = 0x00;
    int ModeMic = 0x01;
    int ModeCommunication = 0x02;

    @Keep
    final class Data {

        @Keep
        public Data(int value) {
            mData = value;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep
        public final int mData;
    }
}
