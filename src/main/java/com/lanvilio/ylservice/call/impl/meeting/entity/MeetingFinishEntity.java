package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * The end of a meeting as the engine reports it to the meeting listeners, beside the finish code
 * and reason they are given.
 */
public class MeetingFinishEntity {
}
