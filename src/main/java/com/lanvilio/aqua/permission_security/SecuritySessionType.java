/*
 * Names the int codes for session types, with None at -1 and four kinds numbered 0 to 3. With
 * SOURCE retention, nothing checks at run time that a passed int is one of them.
 */
package com.lanvilio.aqua.permission_security;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 安全群类型 Security Session Type
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SecuritySessionType {
    int None = -1;
    /**
     * 文件助手
     */
    int FileAssistant = 0;
    /**
     * 单聊
     */
    int Single = 1;
    /**
     * 群
     */
    int Common = 2;
    /**
     * 其他
     */
    int Other = 3;

    /**
     * 数据类
     */
    @Keep
    final class Data {
        /**
         * Holds a single code that is set once in the constructor, so it can be passed where an
         * object is needed.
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
