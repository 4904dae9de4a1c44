package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * INVALID holds ordinal 0, and DISABLED, the all-forbidden case, is last.
 */
public enum MeetingChatPermission {

    INVALID,//无效值，异常情况

    ALL,//所有人都可
    PUBLIC,//向所有人聊天
    HOST,//只能向主持人聊天
    DISABLED;//全员禁止
}
