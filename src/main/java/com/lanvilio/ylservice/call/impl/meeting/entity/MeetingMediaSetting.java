package com.lanvilio.ylservice.call.impl.meeting.entity;

/** The meeting's media settings, as the engine reports their change (old and new values). */
public class MeetingMediaSetting {
}
