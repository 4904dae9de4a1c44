package com.lanvilio.ylservice.call.impl.meeting.entity;

/** The meeting control's answer to a request (the live stream address of the meeting). */
public class MeetingControlResponse {
}
