/*
 * Defines share quality modes as source-only IntDef codes: 0 invalid, 1 high definition, 2 smooth.
 * Data wraps one code as an immutable object whose final field is set once in the constructor and
 * read through getData.
 */
package com.lanvilio.aqua.meeting_self;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
* Share mode
*/
@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef(value = {
    ShareMode.Invalid,
    ShareMode.HighDefinition,
    ShareMode.Smooth,
})

public @interface ShareMode {

    /**
    * Invalid
    */
    final int Invalid = 0;

    /**
    * HighDefinition.
    */
    final int HighDefinition = 1;

    /**
    * Smooth.
    */
    final int Smooth = 2;


    @Keep
    final class Data {
        @Keep
        final public int mData;
        @Keep
        public Data(int data) {
            mData = data;
        }
        @Keep
        public int getData() {
            return mData;
        }
    }
}
