/*
 * Integer codes for the audio mode: ModeNormal 0, ModeRing 1 and ModeCommunication 3; no constant
 * here has the value 2. Only lint checks them.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        AudioMode.ModeNormal,
        AudioMode.ModeRing,
        AudioMode.ModeCommunication,
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AudioMode {
    int ModeNormal = 0;
    int ModeRing = 1;
    int ModeCommunication = 3;
    // Immutable holder for one mode code.
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(@AudioMode int data) {
            mData = data;
        }

        @Keep
        public @AudioMode int getData() {
            return mData;
        }
    }
}
