/*
 * Defines four int constants for account registration status and an IntDef annotation that groups
 * them. SOURCE retention means lint checks the values at compile time, and nothing checks them at
 * run time.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        UserAccountState.RegisterFailed,
        UserAccountState.Registering,
        UserAccountState.RegisterSuccess,
        UserAccountState.UnRegisterSuccess,

})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface UserAccountState {

    // Wraps one int so that a value can sit in generic containers; the constructor accepts any
    // int, not only the listed constants.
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


    /**
     * title:sip_status_none
     * 正在注册..
     */
    int Registering = 1;

    /**
     * title:sip_register_error
     * 注册失败
     */
    int RegisterFailed = 0;

    /**
     * title:sip_status_offline
     * 已退出
     */
    int UnRegisterSuccess = 3;

    /**
     * title:sip_status_online
     * 已登录
     */
    int RegisterSuccess = 2;

}
