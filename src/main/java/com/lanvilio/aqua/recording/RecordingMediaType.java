/*
 * Int codes 0 to 2 for media types, with SOURCE retention so only the constants outlive
 * compilation; nested Data holds one code in a final field read through getData.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface RecordingMediaType {
    @Keep
    int Video = 0;
    @Keep
    int Share = 1;
    @Keep
    int Coopshare = 2;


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
