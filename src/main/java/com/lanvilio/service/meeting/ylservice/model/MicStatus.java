package com.lanvilio.service.meeting.ylservice.model;

/**
 * 成员麦克风静音状态
 */
public enum MicStatus {
    //未入会
    GONE,
    //已静音 支持取消静音
    MUTE,
    //未静音 支持静音
    UNMUTE,
    //已举手
    HAND_UP,
    //已放下
    HAND_DOWN,
    //点名静音
    ROLL_CALL_MUTE,
    //成员无静音权限
    DENIED,
    /**
     * GONE holds ordinal zero, and UNENABLE, declared last, holds ordinal seven.
     */
    UNENABLE
}
