package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * 会议入会静音模式
 */
public enum MuteModeEntity {
    Invalid,//无效
    Close,//入会不静音
    Opened,//入会静音
    /**
     * The six-user threshold is fixed by this constant, so a different count needs a new constant.
     */
    AutoMuteOverSixUsers,//超过6人自动静音
}
