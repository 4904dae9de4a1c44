/*
 * Error codes with SfuOk at 0 and every failure value between 1000 and 1008, plus a Data wrapper
 * holding one code as an object. SOURCE retention means only lint checks that an int carries one
 * of these.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SfuErrorCode {

    int SfuOk = 0; // 没有错误

    int SfuError = 1000; // 未知错误

    int SfuExisted = 1001; // sfu 已经存在

    int SfuNetworkError = 1002; // 网络错误

    int SfuConnectMcFailed = 1003; // Mc 连接失败

    int SfuConnectMssFailed = 1004; // 连接 Mss 失败

    int SfuMssDisconnected = 1005; // Mss 连接断开

    int SfuAuthFailed = 1006; // 鉴权失败

    int SfuLoadLimited = 1007; // 负载超限

    int SfuNotImplemented = 1008; // 未实现

    @Keep
    final class Data {

        @Keep
        public @SfuErrorCode int getData() {
            return mData;
        }

        /**
         * Stores the code without a range check.
         */
        @Keep
        public Data(@SfuErrorCode int data) {
            mData = data;
        }

        @Keep
        public final @SfuErrorCode int mData;
    }
}
