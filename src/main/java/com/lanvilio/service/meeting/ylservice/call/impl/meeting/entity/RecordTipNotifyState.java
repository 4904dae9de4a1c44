package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * 会议录制提示状态
 */
public enum RecordTipNotifyState {
    /**
     * 隐藏
     */
    Hidden,
    /**
     * 展示中
     */
    Showing,
    /**
     * 已关闭
     */
    Closed,
}
