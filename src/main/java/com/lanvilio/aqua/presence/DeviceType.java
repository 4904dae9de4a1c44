/*
 * Six device-type codes, 0 through 5, used by OnMeetingDevice and PresenceData. Invalid (0) is
 * what their no-arg constructors leave in place.
 */
package com.lanvilio.aqua.presence;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 设备类型
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface DeviceType {
    /** 无效类型 */
    int Invalid = 0;
    /** 桌面 */
    int Desktop = 1;
    /** 手机 */
    int Mobile = 2;
    /** Web端 */
    int WebApp = 3;
    /** IpPhone */
    int IpPhone = 4;
    /** 未知 */
    int Unknown = 5;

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
