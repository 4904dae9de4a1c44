/*
 * Share quality choice; ShareModeEntity holds the same two choices without INVALID.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public enum  MeetingShareMode {
    INVALID,
    HIGH_DEFINITION,//高清
    SMOOTH,//流畅
}
