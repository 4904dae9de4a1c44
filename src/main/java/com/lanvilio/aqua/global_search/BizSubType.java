/*
 * Names sub-type numbers 0 to 2 for search records, each one more than the last.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface BizSubType {

    int Unknown = 0;

    int Organization = Unknown + 1;

    // Contact业务子类型
    int PersonalContact = Organization + 1;

    /**
     * Immutable wrapper, kept through code shrinking, so a sub-type number can be carried as an
     * object.
     */
    @Keep
    final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(int data) { this.mData = data; }

        @Keep
        public int getData() { return  mData; }
    }
}
