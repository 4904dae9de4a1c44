/*
 * Int codes for a user's gender, where Invalid (0) and Secret (1) are distinct, 0 meaning unset
 * and 1 meaning not disclosed, plus an immutable Data wrapper.
 */
package com.lanvilio.aqua.meeting_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        UserGender.Invalid,
        UserGender.Secret,
        UserGender.Male,
        UserGender.Female})
public @interface UserGender {
    /**
     * 用户性别：无效
     */
    int Invalid = 0;
    /**
     * 用户性别：保密
     */
    int Secret = 1;
    /**
     * 用户性别：男
     */
    int Male = 2;
    /**
     * 用户性别：女
     */
    int Female = 3;

    @Keep
    final class Data {
        @Keep
        public Data(@UserGender int data) {
            // Unchecked at runtime, since the IntDef is source-retained.
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @UserGender
        @Keep
        public final int mData;
    }
}
