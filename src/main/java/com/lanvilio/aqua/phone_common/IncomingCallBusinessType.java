/*
 * Seven incoming-call business codes, 0 through 6, used on DivUserInfo's type. SOURCE retention
 * makes them a compile-time check on plain ints only, so no value is validated at run time.
 */
package com.lanvilio.aqua.phone_common;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 来电业务类型
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface IncomingCallBusinessType {
    /** 普通来电 */
    int Normal = 0;
    /** 转移到来电 */
    int Forward = 1;
    /** 转接来电 */
    int Transfer = 2;
    /** 响铃组来电 */
    int RingGroup = 3;
    /** 会议来电 */
    int Meeting = 4;
    /** 多用户来电 */
    int UserRingAll = 5;
    /** 呼叫队列来电 */
    int CallQueue = 6;

    /**
     * Wraps one business-type int in an immutable holder read through getData.
     */
    @Keep
    final class Data {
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
