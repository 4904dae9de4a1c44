/*
 * Defines three int codes for node kinds: Undefined at 0, Department at 1 and Member at 2. The
 * Data class boxes one code so PersonalContact can take a list of kinds.
 */
package com.lanvilio.aqua.personal_contact;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PersonalNodeType {
    /**
     * 未定义
     */
    int Undefined = 0;
    /**
     * 部门
     */
    int Department = 1;
    /**
     * 人员
     */
    int Member = 2;

    /**
     * 数据类
     */
    @Keep
    final class Data {
        /**
         * Final and set once in the constructor, so a Data value never changes.
         */
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
