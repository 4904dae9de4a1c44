/*
 * Declares four int constants for default layouts under a source-retained annotation, plus a Data
 * class that holds a single int in a final field.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface DefaultLayout {
    int Invalid = 0;
    int SpeechExcitation = 1;
    int Equality = 2;
    int PictureInPicture = 3;

    @Keep
    final class Data {
        @Keep
        public Data(final int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return this.mData;
        }

        @Keep
        public final int mData;
    }
}
