/*
 * Recording states; each -ING value is declared just before its settled counterpart, then
 * RECONNECTING.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * 会议录制状态
 */
public enum MeetingRecordStatus {
    INVALID ,
    STARTING ,
    START ,
    STOPPING ,
    STOP ,
    PAUSING ,
    PAUSE ,
    RESUMING ,
    RESUME ,
    RECONNECTING ,
}
