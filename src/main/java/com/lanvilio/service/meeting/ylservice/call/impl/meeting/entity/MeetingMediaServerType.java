package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * Same constant order as MediaServerTypeEntity, written in upper case.
 */
public enum MeetingMediaServerType {

    INVALID,//无效值，异常情况
    UNKNOWN,//其他
    CLOUD,
    INNER

}
