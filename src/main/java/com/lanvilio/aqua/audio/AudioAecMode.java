/*
 * Three integer codes for the AEC mode, with ModeDefault at 0; the IntDef is SOURCE-retained, so
 * only lint restricts callers to these values.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        AudioAecMode.ModeDefault,
        AudioAecMode.ModeIpvp,
        AudioAecMode.ModeHardware,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AudioAecMode {
    int ModeDefault = 0;
    int ModeIpvp = 1;
    int ModeHardware = 2;
    // Immutable holder; getData returns the stored code unchanged.
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(@AudioAecMode int data) {
            mData = data;
        }

        @Keep
        public @AudioAecMode int getData() {
            return mData;
        }
    }
}
