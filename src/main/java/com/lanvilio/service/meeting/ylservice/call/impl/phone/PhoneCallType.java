package com.lanvilio.service.meeting.ylservice.call.impl.phone;

/**
 * 来电类型
 */
public enum PhoneCallType {
    //普通来电
    P2P,
    //Teams通话
    TEAMS_MEETING
}
