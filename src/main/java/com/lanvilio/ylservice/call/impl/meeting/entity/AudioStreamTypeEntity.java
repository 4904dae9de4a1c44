/*
 * Lists three audio stream kinds as enum constants in the order Main, Share, Sub, which fixes
 * their ordinals at 0, 1 and 2.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * 音频流类型
 */
public enum AudioStreamTypeEntity {

    // 主音频
    Main,
    // 共享音频
    Share,
    Sub,
}
