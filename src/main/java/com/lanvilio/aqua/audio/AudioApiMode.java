/*
 * Four consecutive integer codes, 0 to 3, for the audio API mode, with ModeDefault at 0; only lint
 * checks them, as the IntDef is SOURCE-retained.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        AudioApiMode.ModeDefault,
        AudioApiMode.ModeOpenSL,
        AudioApiMode.ModeJavaApi,
        AudioApiMode.ModeAAudio,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AudioApiMode {
    int ModeDefault = 0;
    int ModeOpenSL = 1;
    int ModeJavaApi = 2;
    int ModeAAudio = 3;
    // Immutable holder for one code, read back through getData.
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(@AudioApiMode int data) {
            mData = data;
        }

        @Keep
        public @AudioApiMode int getData() {
            return mData;
        }
    }
}
