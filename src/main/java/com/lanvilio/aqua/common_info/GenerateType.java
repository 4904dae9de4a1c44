/*
 * Lists four int codes, 0 to 3, for an ordered, trial, gift or system edition. It is an IntDef, so
 * lint can check int parameters marked with it, and SOURCE retention means that check exists only
 * at compile time.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 正式版本还是试用版 GenerateType
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({GenerateType.Order, GenerateType.Probation, GenerateType.Present, GenerateType.System})
public @interface GenerateType {
    int Order = 0;                ///< 订货版
    int Probation = 1;                ///< 试用版
    int Present = 2;                ///< 赠送版本
    int System = 3;                ///< 系统版本
    
    // Data stores whatever int it is given because the annotation is not placed on its
    // constructor; mData is public and final, so the field and getData read the same value.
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
