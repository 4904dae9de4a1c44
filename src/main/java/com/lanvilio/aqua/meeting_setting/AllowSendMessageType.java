/*
 * Defines int codes for message kinds: Text 1, Image 2 and File 3, with 0 as Invalid.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AllowSendMessageType {
    int Invalid = 0;
    int Text = 1;
    int Image = 2;
    int File = 3;

    /**
     * Holds one code in a final field set once at construction.
     */
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
