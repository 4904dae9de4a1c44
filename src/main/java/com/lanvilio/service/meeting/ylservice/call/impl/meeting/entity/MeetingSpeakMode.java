/*
 * Speaking modes for a meeting, with INVALID holding ordinal zero.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public  enum MeetingSpeakMode {
    INVALID, // 无效
    FREE, // 自由发言模式
    HAND_UP, // 举手发言模式
}
