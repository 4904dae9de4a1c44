/*
 * Maps the four right-angle rotations to 0 through 3, so each value is the number of quarter
 * turns: Degree270 is 3, three times 90.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
        RotationMode.Degree0,
        RotationMode.Degree90,
        RotationMode.Degree180,
        RotationMode.Degree270
})
@Retention(RetentionPolicy.SOURCE)
public @interface RotationMode {
    int Degree0 = 0;

    int Degree90 = 1;

    int Degree180 = 2;

    int Degree270 = 3;

    // Data wraps one rotation value.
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
