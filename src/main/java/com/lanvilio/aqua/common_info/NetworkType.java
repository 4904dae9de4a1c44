/*
 * Defines network type codes Invalid 0, Inner 1 and Edge 2 as a source-only IntDef used on
 * NetworkInfo.setType. Data boxes one code in an immutable object and accepts any int.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 网络类型 NetworkType
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({NetworkType.Invalid, NetworkType.Inner, NetworkType.Edge})
public @interface NetworkType {
    int Invalid = 0;                ///< 无效
    int Inner = 1;                ///< 内网
    int Edge = 2;                ///< 外网
    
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
