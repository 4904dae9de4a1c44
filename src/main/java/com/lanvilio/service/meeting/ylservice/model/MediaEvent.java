package com.lanvilio.service.meeting.ylservice.model;

/**
 * 音视频事件
 */
public enum MediaEvent {
    //音频开始
    AUDIO_START,
    //音频终止
    AUDIO_STOPED,
    //音频错误
    AUDIO_BROKEN,
    //视频开始
    VIDEO_START,
    //视频终止
    VIDEO_STOPED,
    //视频错误
    VIDEO_BROKEN,
    //接收共享开始
    SHARE_RECV_START,
    //接收共享终止
    SHARE_RECV_STOPED,
    //发送共享开始
    SHARE_SEND_START,
    //发送共享终止
    SHARE_SEND_STOPED,
    //共享异常
    SHARE_BROKEN,
    //保持状态发生变化
    HOLD_CHANGED,
    /**
     * The semicolon after the last constant ends the list. Any fields or methods would go after
     * it.
     */
    VIDEO_LACK_OF_BANDWIDTH
    ;
}
