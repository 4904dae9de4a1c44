/*
 * Lists nameplate show modes: 0 for invalid, 1 for fixed and 2 for follow. Lint uses them to check
 * ints annotated with NameplateShowMode, and the annotation is not kept in compiled classes.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        NameplateShowMode.Invalid,
        NameplateShowMode.Fixed,
        NameplateShowMode.Follow,
})
public @interface NameplateShowMode {
    @Keep
    int Invalid = 0;

    @Keep
    int Fixed = 1;

    @Keep
    int Follow = 2;



    // Holds one int in a final field and does not check it against the three constants.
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
