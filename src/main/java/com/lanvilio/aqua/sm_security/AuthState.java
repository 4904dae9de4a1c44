/*
 * Defines five int constants, 0 to 4, for authentication state, with an IntDef that lint uses to
 * check values at compile time only. The Data wrapper lets a value travel as
 * Response<AuthState.Data>, which SmSecurity.getMutualAuthState returns.
 * SmSecurityObserver.onAuthStateChange gets the plain int instead.
 */
package com.lanvilio.aqua.sm_security;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        AuthState.Invalid,
        AuthState.UnAuth,
        AuthState.Processing,
        AuthState.Failed,
        AuthState.Success,

})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface AuthState {

    // Stores any int without checking it against the constants.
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
     * 初始化，UI不需要处理Invalid
     */
    int Invalid = 0;

    /**
     * title:device_cur_security_conf_is_unauth_security_title
     * 未经认证或授权
     */
    int UnAuth = 1;

    /**
     * title:device_cur_security_conf_is_processing_security_title
     * 认证或授权处理中
     */
    int Processing = 2;

    /**
     * title:device_cur_security_conf_is_processed_failed_security_title
     * 安全认证失败
     */
    int Failed = 3;

    /**
     * title:device_cur_security_conf_is_processed_success_security_title
     * 已经安全认证
     */
    int Success = 4;

}
