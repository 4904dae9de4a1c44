/*
 * Audience tab visibility levels, from Invalid through OnlyTop and OnlyAnswered to All.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

//观众页签可感知权限设置
public enum MeetingAudienceViewPermission {
    //无效的
    Invalid,
    OnlyTop,
    OnlyAnswered,
    //无限制
    All
}
