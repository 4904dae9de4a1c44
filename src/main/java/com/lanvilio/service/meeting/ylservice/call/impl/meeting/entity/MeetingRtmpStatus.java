/*
 * Third-party live states, each -ING value declared just before its settled counterpart.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * 第三方直播状态。开始，停止
 */
public enum MeetingRtmpStatus {
    INVALID,
    STARTING,
    START,
    STOPPING,
    STOP,
    PAUSING,
    PAUSE,
    RESUMING,
    RESUME,
}
