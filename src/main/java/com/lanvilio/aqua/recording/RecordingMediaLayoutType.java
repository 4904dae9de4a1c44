/*
 * Int codes -1 to 3 for layout types; SOURCE retention drops the annotation after compiling, the
 * constants stay compile-time ints, and Data boxes one code in an immutable object.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface RecordingMediaLayoutType {
    int None = -1;
    @Keep
    int Gallery = 0;
    @Keep
    int Speaker = 1;
    @Keep
    int Custom = 2;
    @Keep
    int PureAudio = 3;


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
