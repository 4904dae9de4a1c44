/*
 * Names the room-type ints as constants for a source-only annotation, so values travel as plain
 * ints, and Data wraps one where an object is needed.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RoomType{
    int None = -1;
    int GeneralRoom = 0;
    int VideoRoom = 1;

    @Keep
    final class Data {
        // 0 is value of GeneralRoom, 1 is value of VideoRoom
        @Keep
        public final int mData;
        @Keep
        public Data(int internalData) {
            mData = internalData;
        }
        @Keep
        public int getData() {
            return mData;
        }
    };
}
