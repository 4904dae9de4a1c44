/*
 * Lists five integer creator codes, 0 through 4, as source-only constants, with a Data wrapper
 * that carries one code as an object.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CreatorType {

    /**
     * 系统
     */
    @Keep
    public static final int System = 0;

    /**
     * 用户主账号
     */
    @Keep
    public static final int User = 1;

    /**
     * 渠道
     */
    @Keep
    public static final int Proxy = 2;

    /**
     * 企业：EnterpriseId
     */
    @Keep
    public static final int Enterprise = 3;

    /**
     * 管理员
     */
    @Keep
    public static final int Administrator = 4;


    /**
     * The final field is set once in the constructor, so getData and mData always agree. Any int
     * is accepted, not only 0 to 4.
     */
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
