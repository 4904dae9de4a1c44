/*
 * Int codes for file formats, numbered 0 to 5 in declaration order and checked by lint through
 * @IntDef. SOURCE retention drops the annotation after compilation, so nothing enforces it at run
 * time.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 文件格式
 */
@IntDef({
        FileFormat.Raw,
        FileFormat.Ywb,
        FileFormat.Jpeg,
        FileFormat.Png,
        FileFormat.Pdf,
        FileFormat.Svg
})
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface FileFormat {
    /* 原始格式 */
    int Raw = 0;
    /* ywb */
    int Ywb = 1;
    /* jpeg */
    int Jpeg = 2;
    /* png */
    int Png = 3;
    /* pdf */
    int Pdf = 4;
    /* svg */
    int Svg = 5;

    // Data wraps any int once and never changes it; 6 or -1 passes through unchecked.
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() { return mData; }
    }
}
