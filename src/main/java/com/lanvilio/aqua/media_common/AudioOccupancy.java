/*
 * Lists three audio occupancy values, 0 to 2, for ints annotated with AudioOccupancy, which lint
 * can check at compile time. The annotation is not kept in compiled classes.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        AudioOccupancy.None,
        AudioOccupancy.SystemCall,
        AudioOccupancy.AppCall,
})
public @interface AudioOccupancy {
    @Keep
    int None = 0;

    @Keep
    int SystemCall = 1;

    @Keep
    int AppCall = 2;



    // Boxes a single int in a final field with no check against the three constants.
    @Keep
    final class Data {

        @Keep
        public Data(final int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep
        public final int mData;

    }

}
