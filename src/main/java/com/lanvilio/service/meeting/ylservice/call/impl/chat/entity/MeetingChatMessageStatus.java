/*
 * Four states a chat message can hold: invalid, processing, success and failure.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.chat.entity;

public enum MeetingChatMessageStatus {
    INVALID,
    PROCESSING,
    SUCCESS,
    FAILURE,
}
