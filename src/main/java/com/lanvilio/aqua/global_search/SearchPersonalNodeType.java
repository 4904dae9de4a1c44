/*
 * Defines three int node kinds, 0 to 2, as compile-time constants on a source-retained annotation,
 * and Data, a final holder that wraps one such int as an object.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface SearchPersonalNodeType {
    int Undefined = 0;
    int Department = 1;
    int Member = 2;

    @Keep
    final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(int data) { mData = data; }

        @Keep
        public int getData() { return mData; }
    }
}
