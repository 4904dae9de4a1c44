/*
 * Defines a security level scale from PublicLevel 1 to ClassifiedLevel 4, with Invalid 0 below it.
 * The values rise in the same order as the titles, from public to top secret, and the IntDef is
 * checked at compile time only.
 */
package com.lanvilio.aqua.sm_security;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        SecretLevel.Invalid,
        SecretLevel.PublicLevel,
        SecretLevel.InternalLevel,
        SecretLevel.ConfidentialLevel,
        SecretLevel.ClassifiedLevel,

})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SecretLevel {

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


    // 0, which is also the value that RegisterInfo's level fields hold by default.
    int Invalid = 0;

    /**
     * title:security_system_public
     * 公共
     */
    int PublicLevel = 1;

    /**
     * title:security_system_inside
     * 内部
     */
    int InternalLevel = 2;

    /**
     * title:security_system_confidential
     * 机密
     */
    int ConfidentialLevel = 3;

    /**
     * title:security_system_top_secret
     * 绝密
     */
    int ClassifiedLevel = 4;

}
