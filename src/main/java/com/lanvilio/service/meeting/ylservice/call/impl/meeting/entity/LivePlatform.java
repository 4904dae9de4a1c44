/*
 * Live stream platform choices, with Invalid first and ThirdParty last.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public enum LivePlatform {
    Invalid,
    Aliyun,
    Youtube,
    ThirdParty;
}
