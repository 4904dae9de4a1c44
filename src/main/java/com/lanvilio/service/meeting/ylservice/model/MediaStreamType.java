/*
 * Tells an audio-only stream apart from one carrying both audio and video.
 */
package com.lanvilio.service.meeting.ylservice.model;

/**
 * 媒体流类型
 */
public enum MediaStreamType {
    AUDIO,
    AUDIO_VIDEO
}
