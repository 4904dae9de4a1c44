/*
 * Five integer codes, 0 to 4, naming the audio stream a callback refers to; AudioDataObserver and
 * AudioObserver take them as parameters. The IntDef is SOURCE-retained, so only lint checks them.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        AudioDataType.Mic,
        AudioDataType.Share,
        AudioDataType.Reverse,
        AudioDataType.Other,
        AudioDataType.Spk,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AudioDataType {
    int Mic = 0;
    int Share = 1;
    int Reverse = 2;
    int Other = 3;
    int Spk = 4;
    // Immutable holder for one code.
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(@AudioDataType int data) {
            mData = data;
        }

        @Keep
        public @AudioDataType int getData() {
            return mData;
        }
    }
}
