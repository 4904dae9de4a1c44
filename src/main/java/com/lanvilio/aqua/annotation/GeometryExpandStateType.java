/*
 * Defines four int constants, None 0, Cone 1, Cylinder 2 and Cube 3, for SOURCE-retained @IntDef
 * lint checks that exist only at compile time. Data boxes one int in a final field without
 * checking it against them.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 形状扩展图标类型
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        GeometryExpandStateType.None,
        GeometryExpandStateType.Cone,
        GeometryExpandStateType.Cylinder,
        GeometryExpandStateType.Cube
})
@Keep
public @interface GeometryExpandStateType {
    public static final int None = 0;
    public static final int Cone = 1;
    public static final int Cylinder = 2;
    public static final int Cube = 3;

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
