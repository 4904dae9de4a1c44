/*
 * Source-only int codes for a file operation in a permission rule. View is 0 even though it is
 * declared last, so the values run View 0, Upload 1, Download 2, Share 3, and None -1; code must
 * not rely on declaration order.
 */
package com.lanvilio.aqua.permission_security;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface OperationType{
    /** 无效操作类型   */
    int None = -1;
    /** 上传文件 */
    int Upload = 1;
    /** 下载文件 */
    int Download = 2;
    /** 分享文件 */
    int Share = 3;
    /** 查看文件 */
    int View = 0;

    /**
     * Boxes one operation code so it can be a generic type argument.
     */
    @Keep
    final class Data {
        @OperationType
        @Keep
        public final int mData;
        @Keep
        public Data(@OperationType int data) { mData = data; }
        @Keep
        public @OperationType int getData() { return mData; }
    }
}
