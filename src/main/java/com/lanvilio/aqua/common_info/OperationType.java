/*
 * Defines two codes, 0 for register and 1 for unregister, as a source-only IntDef; Data wraps one
 * code as an immutable object with a getter.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 注册操作类型 OperationType
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({OperationType.RegisterAction, OperationType.UnRegisterAction})
public @interface OperationType {
    int RegisterAction = 0;                ///< 注册操作
    int UnRegisterAction = 1;                ///< 取消注册操作
    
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
