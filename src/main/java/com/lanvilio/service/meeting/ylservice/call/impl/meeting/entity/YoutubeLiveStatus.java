/*
 * Same nine constants in the same order as MeetingRtmpStatus.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * Youtube直播状态。开始，停止
 */
public enum YoutubeLiveStatus {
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
