/*
 * Meeting lifecycle states, with INVALID kept apart from IDLE, pre-meeting, joining and
 * in-meeting.
 */
package com.lanvilio.yltvcommon.abs.call.model;

public enum MeetingState {
    INVALID,
    IDLE,
    PRE_MEETING,
    TRY_JOIN_MEETING,
    IN_MEETING,


}
