/*
 * Holds the int constants Invalid, Allow and Disallow in a source-retained annotation type, so the
 * annotation is dropped at compile time but the constants stay usable. Data wraps one such int in
 * an immutable object.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface Annotation {
    int Invalid = 0;
    int Allow = 1;
    int Disallow = 2;

    @Keep
    final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(final int mData) {
            this.mData = mData;
        }
        @Keep
        public int getData(){
            return mData;
        }
    }
}
