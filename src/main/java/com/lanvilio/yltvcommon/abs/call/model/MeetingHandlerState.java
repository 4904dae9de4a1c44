/*
 * Progress states for meeting handling, from IDLE and LOADING through invite and breakout room to
 * IN_MEETING.
 */
package com.lanvilio.yltvcommon.abs.call.model;

public enum MeetingHandlerState {

    IDLE,
    LOADING,
    MEETING_INVITE,
    JOIN_BREAKOUT_ROOM,
    IN_MEETING,
}
