/*
 * Projection session stages from connecting to established, moving toward a meeting, and
 * finishing.
 */
package com.lanvilio.yltvcommon.abs.call.model;

public enum ProjectionState {

    IDLE,
    CONNECTING,
    ESTABLISHED,
    TO_MEETING,
    TO_MEETING_SUCCC,
    FINISH,

}
