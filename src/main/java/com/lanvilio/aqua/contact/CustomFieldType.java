/*
 * Defines int codes 0 to 4 with no gaps, as constants in an annotation kept only in source. Data
 * wraps one such code so it can be passed around as an immutable object.
 */
package com.lanvilio.aqua.contact;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 自定义字段类型
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CustomFieldType {

    int Unknown = 0;
    /**
     * 文本
     */
    int Text = 1;
    /**
     * 数字
     */
    int Number = 2;
    /**
     * 链接
     */
    int Url = 3;
    /**
     * 选项
     */
    int Option = 4;

    /**
     * mData is final and set only in the constructor. Because the annotation is source-only,
     * nothing at runtime rejects an int outside 0 to 4.
     */
    @Keep
    final class Data {

        @Keep
        public @CustomFieldType
        final int mData;

        @Keep
        public Data(@CustomFieldType int data) {
            this.mData = data;
        }

        @Keep
        public @CustomFieldType
        int getData() {
            return this.mData;
        }
    }
}
