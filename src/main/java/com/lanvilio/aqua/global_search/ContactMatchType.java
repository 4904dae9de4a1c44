/*
 * Numbers contact matching modes as Normal 0, PcDial 1, MobileDial 2 and UseSpecifyField 3, and
 * Data wraps one as an object.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ContactMatchType {

    int Normal = 0;

    int PcDial = Normal + 1;

    int MobileDial = PcDial + 1;

    int UseSpecifyField = MobileDial + 1;

    /**
     * ContactSearchCondition does not use this wrapper, because its match type is a plain int.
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
