/*
 * Source-retained int constants for how a call joins a meeting: normal 0, reconnect after
 * disconnection 1, call flip 2. Data wraps one value in a final field, and its constructor does
 * not check the range.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 入会类型
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AplInviteType {
    /**
     * 正常入会
     */
    int Normal = 0;
    /**
     * 断线重连入会
     */
    int DisconnectionRecovery = 1;
    /**
     * 会议切换转呼
     */
    int CallFlip = 2;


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
