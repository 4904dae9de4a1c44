/*
 * Defines int codes for a message's send status: 0 invalid, 1 success, 2 in progress and 3
 * failure. A holder class wraps one code in an immutable object.
 */
package com.lanvilio.aqua.meeting_chat;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MessageStatus {
    // 无效
    static final int Invalid = 0;
    // 发送成功
    static final int Success = 1;

    // 进行发送中
    static final int Processing = 2;

    // 发送失败
    static final int Failure = 3;

    /**
     * The holder accepts any int; nothing checks that it is one of the four codes.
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
    };
};
