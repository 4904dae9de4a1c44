/*
 * Int constants for a mode, grouped under an annotation that is dropped after compilation, so only
 * plain ints exist at run time.
 */
package com.lanvilio.aqua.fusion_cloud;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface Mode {

    int Close = 0;

    int AutoMode = 1;

    int ForceMode = 2;

    /**
     * Immutable box for one mode value, usable where an object is required, such as
     * Response<Mode.Data>.
     */
    @Keep
    final class Data {

        @Keep
        public final @Mode int mData;

        @Keep
        public Data(@Mode int data) {
            mData = data;
        }

        @Keep
        public @Mode int getData() { return mData; }

    }

}
