/*
 * Names the send and receive directions for audio and video, plus INVALID.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

public enum MeetingMediaTransferType {
    INVALID,
    AUDIO_SEND,
    AUDIO_RECV,
    VIDEO_SEND,
    VIDEO_RECV,
}
