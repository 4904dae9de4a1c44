/*
 * Source-retained int-def of seven scan states, numbered 0 to 6. getLoginUrlState returns one
 * inside the nested Data box, which wraps one int immutably.
 */
package com.lanvilio.aqua.login_scan_controller;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        ScanStatus.Closed,
        ScanStatus.Preparing,
        ScanStatus.Error,
        ScanStatus.WaitingScan,
        ScanStatus.Scanned,
        ScanStatus.Confirmed,
        ScanStatus.Expired,
})
public @interface ScanStatus {

    // Closed is 0, the same value an uninitialized int field holds.
    int Closed = 0;

    /**
     * 正在准备登录链接
     */
    int Preparing = 1;

    /**
     * 失败
     */
    int Error = 2;

    /**
     * 等待扫码
     */
    int WaitingScan = 3;

    /**
     * 已扫码
     */
    int Scanned = 4;

    /**
     * 已确认
     */
    int Confirmed = 5;

    /**
     * 已失效
     */
    int Expired = 6;

    // Response needs an object type, so Data wraps the status int; getData returns it for
    // comparison with the constants above.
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
