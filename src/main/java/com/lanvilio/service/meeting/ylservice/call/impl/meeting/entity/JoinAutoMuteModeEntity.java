/*
 * Three join mute modes: CLOSE, OPEN and AUTO_MUTE_OVER_SIX_USERS.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public enum JoinAutoMuteModeEntity {
    CLOSE,
    OPEN,
    AUTO_MUTE_OVER_SIX_USERS
}
