/*
 * Defines call mode constants 0 through 2; NotSupport, 0, is also the value a new
 * ContactFieldConfig starts with. Data wraps one value in a final field for use as an object.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**呼叫模式*/
@Keep
@Retention(RetentionPolicy.SOURCE)
public @interface CallMode {
    int NotSupport=0;

    /**呼移动电话*/
    int Mobile=1;

    /**加入会议*/
    int Meeting=2;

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
