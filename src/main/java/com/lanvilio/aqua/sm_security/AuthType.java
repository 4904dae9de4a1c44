/*
 * Lists the two int authorization modes, 0 and 1, with an IntDef checked at compile time only.
 * RegisterInfo keeps the supported modes as a list of Data wrappers.
 */
package com.lanvilio.aqua.sm_security;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 集中管理控制平台给终端下发的授权模式
 */
@IntDef({
        AuthType.Normal,
        AuthType.UsbKey,

})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AuthType {

    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(
                int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }


    // 0, the same value an unset int field holds.
    int Normal = 0;

    /**
     * UsbKey，证书存储在usb key中
     */
    int UsbKey = 1;

}
