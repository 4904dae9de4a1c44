package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * 录制权限
 */
public enum MeetingRecordPermission {
    /**
     * Constants are mixed case and valueOf() is case-sensitive: "Host" resolves, while "HOST"
     * throws IllegalArgumentException.
     */
    Invalid,//无效
    Host,//主持人
    All,//所有人
    Assigned,//录制指定人
}
