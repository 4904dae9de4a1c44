package com.lanvilio.service.phone.model;

/**
 * Function: 通话状态枚举
 */
public enum CallState {
    /**
     * Each number matches the constant's ordinal, so keep new states at the end.
     */
    UNKNOWN,	//0 未知
    CONNECTING,	//1 连通中
    RINGBACK,	//2 回铃
    RINGING,	//3 响铃
    ANSWERING,	//4 应答
    TALKING,	//5 通话
    FINISHING,	//6 即将结束
    FINISHED	//7 结束
}
