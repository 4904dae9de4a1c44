/*
 * Lists the two int sampling modes, Nearest at 0 and BiliNear at 1, that lint accepts where this
 * annotation is applied; the annotation itself is dropped after compilation.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
        ResidualsSampleMode.Nearest,
        ResidualsSampleMode.BiliNear
})
@Retention(RetentionPolicy.SOURCE)
public @interface ResidualsSampleMode {
        int Nearest = 0;

        int BiliNear = 1;

        // Data boxes one mode value so it can be passed around as an object.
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
