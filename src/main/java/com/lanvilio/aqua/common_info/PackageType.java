/*
 * Defines two package codes, 0 for the base package and 1 for a value-added package, as a
 * source-only IntDef checked by lint. Data boxes one code and accepts any int.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 套餐类型 PackageType
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({PackageType.Base, PackageType.ValueAdd})
public @interface PackageType {
    int Base = 0;                ///< 基础套餐
    int ValueAdd = 1;                ///< 增值套餐
    
    @Keep
    final class Data {
        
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
