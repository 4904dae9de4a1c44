/*
 * Kinds of member feedback, such as ask for help, agree, refuse, faster and slower.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public enum MeetingFeedbackType {
    INVALID,
    CANCEL,
    ASKHELP,
    AGREE,
    REFUSE,
    LEAVETEMP,
    FASTER,
    SLOWER
}
