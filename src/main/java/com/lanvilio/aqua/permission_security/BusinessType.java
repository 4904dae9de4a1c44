/*
 * Source-only int codes for the business a permission rule applies to, from -1 (none) through 5;
 * the annotation only checks values at compile time.
 */
package com.lanvilio.aqua.permission_security;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface BusinessType{
    /** 无效业务类型   */
    int None = -1;
    /** 即时通信业务类型 */
    int Im = 0;
    /** 公告业务类型  */
    int Announcement = 1;
    /** 提问业务类型  */
    int Question = 2;
    /** 日程业务类型  */
    int Schedule = 3;
    /** 云文档业务类型 */
    int CloudDoc = 4;
    /** 收藏业务类型 */
    int Favorite = 5;

    /**
     * Boxes one business code so it can be a generic type argument.
     */
    @Keep
    final class Data {
        @BusinessType
        @Keep
        public final int mData;
        @Keep
        public Data(@BusinessType int data) { mData = data; }
        @Keep
        public @BusinessType int getData() { return mData; }
    }
}
