package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * INVALID holds ordinal 0, and DEFAULT comes last rather than first.
 */
public enum MeetingLayout {
    INVALID,//无效
    EQUALITY,//平等模式
    PRESENTATION,//演讲模式
    SPEECH_EXCITATION,
    EXCLUSIVE,
    DEFAULT,//默认布局
}
