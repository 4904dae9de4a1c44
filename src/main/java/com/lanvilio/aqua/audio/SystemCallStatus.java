/*
 * Four system call states, 0 to 3, and a Data wrapper that holds one as an object; SOURCE
 * retention limits checking to lint, so the wrapper's constructor accepts any int.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SystemCallStatus {

    int SystemCallIncoming = 0; // 系统电话来电

    int SystemCallDialing = 1; // 拨打系统电话中

    int SystemCallConnected = 2; // 系统电话通话中

    int SystemCallDisconnected = 3; // 系统电话连接断开

    @Keep
    final class Data {

        @Keep
        public @SystemCallStatus int getData() {
            return mData;
        }

        @Keep
        public Data(@SystemCallStatus int data) {
            mData = data;
        }

        @Keep
        public final @SystemCallStatus int mData;
    }
}
