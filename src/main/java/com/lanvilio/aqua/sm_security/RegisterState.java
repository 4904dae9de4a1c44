/*
 * Defines five int constants, 0 to 4, for device registration state, plus an IntDef that lint
 * checks only at compile time. Here Success is 3 and Failed is 4, the reverse of AuthState, where
 * Failed is 3 and Success is 4. Values from the two sets must therefore not be mixed.
 */
package com.lanvilio.aqua.sm_security;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        RegisterState.Invalid,
        RegisterState.UnRegister,
        RegisterState.Processing,
        RegisterState.Success,
        RegisterState.Failed,

})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface RegisterState {

    // Wraps any int, unchecked, for use in generic containers.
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
     * 注册状态，开机时，固件生成locksdk客户端，但未注册时，为Invalid。
     */
    int Invalid = 0;

    /**
     * 未注册。title:device_sym_security_unregistered
     */
    int UnRegister = 1;

    /**
     * 处理中。title:device_cur_security_regcode_is_processing_security_title
     */
    int Processing = 2;

    /**
     * 注册成功。title:device_sym_security_registered
     */
    int Success = 3;

    /**
     * 注册失败。title:device_cur_security_regcode_is_processed_failed_security_title
     */
    int Failed = 4;

}
