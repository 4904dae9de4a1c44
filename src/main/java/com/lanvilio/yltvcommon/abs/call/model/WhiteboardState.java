/*
 * Whiteboard session stages from establishing to established, then moving to and having joined a
 * meeting.
 */
package com.lanvilio.yltvcommon.abs.call.model;

public enum WhiteboardState {

    IDLE,
    ESTABLISHING,
    ESTABLISHED,
    TO_MEETING,
    HAS_JOIN_TO_MEETING,
}
