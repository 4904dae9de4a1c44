/*
 * Defines eight int levels from Invalid at 0 up to Pixel4K at 7, and the constants rise in the
 * same order as the sizes in their names, so a larger value names a larger resolution.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
        ResolutionLevel.Invalid,
        ResolutionLevel.Pixel144,
        ResolutionLevel.Pixel180,
        ResolutionLevel.Pixel360,
        ResolutionLevel.Pixel720,
        ResolutionLevel.Pixel1080,
        ResolutionLevel.Pixel2K,
        ResolutionLevel.Pixel4K
})
@Retention(RetentionPolicy.SOURCE)
public @interface ResolutionLevel {
    // Zero is named Invalid, so a zero-filled int reads as no level.
    int Invalid = 0;

    int Pixel144 = 1;

    int Pixel180 = 2;

    int Pixel360 = 3;

    int Pixel720 = 4;

    int Pixel1080 = 5;

    int Pixel2K = 6;

    int Pixel4K = 7;

    // Data holds one level value in a final field.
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
