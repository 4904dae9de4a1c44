/*
 * Int codes for a meeting's secrecy level, and an immutable Data wrapper holding one; the IntDef
 * is source-retained, so only lint checks the values.
 */
package com.lanvilio.aqua.meeting_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        // Invalid is -1, not 0, so a zero here is ClassifiedLevel, a real level, unlike the other
        // code sets beside it whose Invalid is 0.
        SecretLevel.Invalid,
        SecretLevel.ClassifiedLevel,
        SecretLevel.ConfidentialLevel,
        SecretLevel.InternalLevel,
        SecretLevel.PublicLevel})
public @interface SecretLevel {
    /**
     * 保密等级：无效
     */
    int Invalid = -1;
    /**
     * 保密等级：机密
     */
    int ClassifiedLevel = 0;
    /**
     * 保密等级：秘密
     */
    int ConfidentialLevel = 1;
    /**
     * 保密等级：内部
     */
    int InternalLevel = 2;
    /**
     * 保密等级：公开
     */
    int PublicLevel = 3;

    @Keep
    final class Data {
        @Keep
        public Data(@SecretLevel int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @SecretLevel
        @Keep
        public final int mData;
    }
}
