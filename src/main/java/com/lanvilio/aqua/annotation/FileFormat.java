/*
 * Defines file-format int constants from Unknown 0 through KSvg 6, with KRaw 1, KYwb 2, KJpeg 3,
 * KPng 4 and KPdf 5 in between. @IntDef with SOURCE retention lets lint flag other ints, but only
 * at compile time. Data wraps one int and does not check it.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({FileFormat.Unknown,
        FileFormat.KRaw,
        FileFormat.KYwb,
        FileFormat.KJpeg,
        FileFormat.KPng,
        FileFormat.KPdf,
        FileFormat.KSvg})
@Keep
public @interface FileFormat {
    public static final int Unknown = 0;
    public static final int KRaw = 1;
    public static final int KYwb = 2;
    public static final int KJpeg = 3;
    public static final int KPng = 4;
    public static final int KPdf = 5;
    public static final int KSvg = 6;

    /**
     * 类型
     */
    @Keep
    public final static class Data {
        @Keep
        public Data(int data) {
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }

        @Keep
        public final int mData;
    }
}
