/*
 * Two integer codes, Ipvp 0 and Yrtc 1, for the audio engine type; SOURCE retention leaves the
 * check to lint.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        AudioEngineType.Ipvp,
        AudioEngineType.Yrtc,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AudioEngineType {
    int Ipvp = 0;
    int Yrtc = 1;
    // Immutable holder; getData returns the code unchanged.
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(@AudioEngineType int data) {
            mData = data;
        }

        @Keep
        public @AudioEngineType int getData() {
            return mData;
        }
    }
}
