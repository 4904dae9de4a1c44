/*
 * Defines annotation permission codes as a source-only IntDef: 0 invalid, 1 allow, 2 disallow, so
 * lint can flag other ints passed where these are expected. Data wraps one code as an object.
 */
package com.lanvilio.aqua.meeting_self;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
* Annotation information.
*/
@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef(value = {
    Annotation.Invalid,
    Annotation.Allow,
    Annotation.Disallow,
})

public @interface Annotation {

    /**
    * Invalid
    */
    final int Invalid = 0;

    /**
    * Allow
    */
    final int Allow = 1;

    /**
    * Disallow
    */
    final int Disallow = 2;


    @Keep
    final class Data {
        @Keep
        final public int mData;
        @Keep
        public Data(int data) {
            // Any int is stored here; nothing limits it to the three codes.
            mData = data;
        }
        @Keep
        public int getData() {
            return mData;
        }
    }
}
