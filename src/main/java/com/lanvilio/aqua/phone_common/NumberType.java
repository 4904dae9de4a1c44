/*
 * Seven number-type codes, 0 through 6, stored on UserData. They are plain ints checked only at
 * compile time, and Normal (0) is also UserData's default.
 */
package com.lanvilio.aqua.phone_common;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 号码类型
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface NumberType {
    /** 普通号码 */
    int Normal = 0;
    /** 手机号码 */
    int MobilePhone = 1;
    /** 响应组号码 */
    int RingGroup = 2;
    /** 呼叫队列号码 */
    int CallQueue = 3;
    /** 秘书号码 */
    int Secretary = 4;
    /** 外部号码 */
    int ExternalNumber = 5;
    /** 扩展类型 */
    int Extensive = 6;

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
