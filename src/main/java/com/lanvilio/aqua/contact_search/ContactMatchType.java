/*
 * Four match-mode numbers, 0 to 3; ContactSearchCondition's int mMatchType starts at 0, the value
 * of Normal.
 */
package com.lanvilio.aqua.contact_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ContactMatchType {
    int Normal = 0;
    int PcDial = 1;
    int MobileDial = 2;

    int UseSpecifyField = 3;

    /**
     * Final int wrapper; getData returns the constructor argument unchanged.
     */
    @Keep
    final class Data {
        @Keep
        public final int mData;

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
