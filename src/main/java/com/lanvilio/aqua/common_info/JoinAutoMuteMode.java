/*
 * Defines three int codes for whether the microphone is muted on joining a meeting: off 0, on 1,
 * and a conditional mode 2. As a source-retained IntDef, it is checked by lint only at compile
 * time; Data wraps one code in an immutable object.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 会议加入麦克风是否自动静音状态 可设置为智能模式 JoinAutoMuteMode
 */
@Keep
@Retention(RetentionPolicy.SOURCE)
@IntDef({JoinAutoMuteMode.Close, JoinAutoMuteMode.Opened, JoinAutoMuteMode.AutoMuteOverSixUsers})
public @interface JoinAutoMuteMode {
    int Close = 0;                ///< 关闭
    int Opened = 1;                ///< 开启
    int AutoMuteOverSixUsers = 2;                ///< 智能模式（仅当聊天室成员大于6人时会自动静音）
    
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
