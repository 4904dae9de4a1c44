/*
 * Int codes for the type of a displayed call number (invalid, common, ring group, IVR, call
 * queue), with an immutable Data class that holds one code as an object.
 */
package com.lanvilio.aqua.call_history2;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 来电显示号码的类型：无效，通用号码，群组，IVR，呼叫队列
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
@IntDef({
        CallNumberType.Invalid,
        CallNumberType.Common,
        CallNumberType.RingGroup,
        CallNumberType.Ivr,
        CallNumberType.CallQueue
})
public @interface CallNumberType {
    // 0 is Invalid, which is the number type the record classes' no-argument constructors store.
    int Invalid   = 0;
    int Common    = 1;
    int RingGroup = 2;
    int Ivr       = 3;
    int CallQueue = 4;

    /**
     * 包装类
     */
    @Keep
    final class Data {
        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
        @Keep
        public final int mData;
    }
}
