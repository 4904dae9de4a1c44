/*
 * Names the integer codes for command parameter types and offers Data, which wraps one code as an
 * object so it can sit in a generic collection.
 */
package com.lanvilio.aqua.cli_server;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation at compile time, while the constants are compile-time ints
 * inlined wherever they are used.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CommandParamType {

    /**
     * 无效值
     */
    @Keep
    public static final int Invalid = 0;

    /**
     * 整型
     */
    @Keep
    public static final int Integer = 1;

    /**
     * 字符串型
     */
    @Keep
    public static final int String = 2;


    @Keep
    public static final class Data {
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
