/*
 * Defines two int codes as constants in an annotation kept only in source. There is no Unknown
 * value: 0 is OperationAdd, so an int field left at 0 reads as an add.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 收藏选项
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface FavoriteOptionType {

    /**
     * 添加
     */
    int OperationAdd = 0;
    /**
     * 删除
     */
    int OperationDelete = 1;

    /**
     * mData is final and set once in the constructor. The source-only annotation does no runtime
     * check, so values other than 0 and 1 are stored as they are.
     */
    @Keep
    final class Data {

        @Keep
        public @FavoriteOptionType
        final int mData;

        @Keep
        public Data(@FavoriteOptionType int data) {
            this.mData = data;
        }

        @Keep
        public @FavoriteOptionType
        int getData() {
            return this.mData;
        }
    }
}
