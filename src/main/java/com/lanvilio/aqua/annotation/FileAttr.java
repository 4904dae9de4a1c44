/*
 * Defines four file-attribute int constants: Unknown 0, AttrPicture 1, AttrBackground 2 and
 * AttrDocument 3. Lint checks them through the SOURCE-retained @IntDef only at compile time. Data
 * holds one int in a final field and accepts any value.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({FileAttr.Unknown, FileAttr.AttrPicture, FileAttr.AttrBackground, FileAttr.AttrDocument})
@Keep
public @interface FileAttr {
    public static final int Unknown = 0;
    public static final int AttrPicture = 1;
    public static final int AttrBackground = 2;
    public static final int AttrDocument = 3;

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
