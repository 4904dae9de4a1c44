/*
 * Share start permissions, from anyone grabbing the share to host-assigned starts.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public enum MeetingSharePermission {
    INVALID,
    ALL_GRAB,//全体抢夺
    HOST_GRAB,//主持人、联席主持人抢夺
    HOST_START,//主持人等指定成员开启
    MULTI,
}
