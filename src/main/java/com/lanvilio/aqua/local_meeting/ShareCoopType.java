/*
 * Holds int constants 0 to 4, from Invalid through InteractWhiteBoard, in a source-retained
 * annotation type. The nested Data class keeps one value in a final field that getData reads.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ShareCoopType {
    int Invalid = 0;
    int MixAnnotate = 1;
    int SeparateAnnotate = 2;
    int InteractShare = 3;
    int InteractWhiteBoard = 4;

    @Keep
    final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(final int mData) {
            this.mData = mData;
        }
        @Keep
        public int getData(){
            return mData;
        }
    }
}
