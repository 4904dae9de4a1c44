/*
 * Seven call phases, from UNKNOWN through CONNECTING and ringing to FINISHED.
 */
package com.lanvilio.service.meeting.ylservice.call.impl;

public enum CallState{
    UNKNOWN,
    CONNECTING,
    RINGBACK,
    RINGING,
    TALKING,
    FINISHING,
    FINISHED;

    CallState(){}
}
