/*
 * Lists the allowed allocation mode values, 0 to 2, for ints annotated with AllocationMode, which
 * Android lint can then check. Source retention means the annotation is not kept in compiled
 * classes.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        AllocationMode.Invalid,
        AllocationMode.VideoQualityPriority,
        AllocationMode.VideoSmoothnessPriority,
})
public @interface AllocationMode {

    @Keep
    int Invalid = 0x0;

    @Keep
    int VideoQualityPriority = 0x1;

    @Keep
    int VideoSmoothnessPriority = 0x2;



    // Wraps one int in a final field. It is nested in an annotation type, so it is implicitly
    // public and static. The constructor does not check the value against the listed constants.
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
