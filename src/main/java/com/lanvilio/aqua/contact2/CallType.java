/*
 * Defines call type constants 0 through 3, where Both (3) equals P2pCall (1) plus InstantMeeting
 * (2) as numbers, and a Data class that wraps one value in a final field.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**呼叫类型*/
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface CallType {
    int Unknown=0;

    /**P2P呼叫*/
    int P2pCall=1;

    /**及时会议*/
    int InstantMeeting=2;

    /**P2P呼叫and及时会议*/
    int Both=3;

    /**
     * 包装一个取值
     */
    @Keep
    public final static class Data {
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
