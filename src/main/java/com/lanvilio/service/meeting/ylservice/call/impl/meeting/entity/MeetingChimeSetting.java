/*
 * Chime options: off, self, all, or self and host, after Invalid.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public enum MeetingChimeSetting {

    Invalid,
    Off,
    Self,
    All,
    SelfAndHost;
}
