package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * 会议成员角色：主持人,联席主持人、参会者、观众
 */
public enum MeetingMemberRole {
    /**
     * Declaration order sets ordinal(), so keep INVALID first and add any new role at the end.
     */
    INVALID ,//无效
    HOST ,//主持人
    CO_HOST ,//联席主持人
    ATTENDEE ,//与会者
    AUDIENCE ,//旁听者
}
