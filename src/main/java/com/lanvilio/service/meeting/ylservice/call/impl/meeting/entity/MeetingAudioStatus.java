/*
 * Audio states for a member: muted, unmuted, hand raised, or invalid.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public enum MeetingAudioStatus {
    MUTE,//静音
    UN_MUTE,
    HANDING_UP,//举手发言中
    INVALID,//无效值，异常情况
}
