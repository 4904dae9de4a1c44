/*
 * Names the int codes for check types, with None at -1 and the kinds numbered 0 to 3. SOURCE
 * retention drops the annotation after compiling, so only the constants remain at run time.
 */
package com.lanvilio.aqua.permission_security;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 安全校验类型 Security Check Type
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface SecurityCheckType {
    int None = -1;
    /**
     * 文件
     */
    int File = 0;
    /**
     * 图片
     */
    int Image = 1;
    /**
     * 表情
     */
    int Emoticon = 2;
    /**
     * 视频
     */
    int Video = 3;

    /**
     * 数据类
     */
    @Keep
    final class Data {
        /**
         * Wraps one code as an object, for places such as generic lists that cannot hold a bare
         * int.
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
