/*
 * Lists five profile type values, 0x0 to 0x4, for ints annotated with ProfileType, letting lint
 * flag other ints at compile time. The annotation exists only in source.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        ProfileType.ConstrainedBaseline,
        ProfileType.Baseline,
        ProfileType.Main,
        ProfileType.ConstrainedHigh,
        ProfileType.High,
})
public @interface ProfileType {
    @Keep
    int ConstrainedBaseline = 0x0;

    @Keep
    int Baseline = 0x1;

    @Keep
    int Main = 0x2;

    @Keep
    int ConstrainedHigh = 0x3;

    @Keep
    int High = 0x4;



    // Wraps a single int in a final field. It is implicitly public and static because it is nested
    // in an annotation type, and it accepts any int.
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
