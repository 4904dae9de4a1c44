/*
 * Twenty endpoint type constants, starting with INVALID, covering client apps, protocols and other
 * connection kinds.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public enum MeetingEndpointType {
    INVALID,
    DESKTOP,
    MOBILE,
    WEB_APP,
    WEB_CTRL,
    RTSP,
    SUPERVISION,
    LIVE_STREAM,
    RECORD,
    TENCENT,
    TEAMS,
    PSTN,
    H323,
    SIP,
    BIG_SCREEN,
    VCS,
    MeetingTouch,
    MeetingRooms,
    WECHAT_MP,//微信小程序
    MeetingControl,
}
