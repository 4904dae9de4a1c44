/*
 * Share start resolutions, matching ScreenShareResolution constant for constant.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * 开始会议共享的分辨率.720P，1080P，2K，4K
 */
public enum ShareResolution {
    INVALID,
    PIXEL_720,
    PIXEL_1080,
    PIXEL_2K,
    PIXEL_4K,

}
