/*
 * Screen share resolutions, with the same constants and order as ShareResolution.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * 屏幕共享分辨率大小。无效，720p，1080P，2k，4k
 */
public enum ScreenShareResolution {
    INVALID,
    PIXEL_720,
    PIXEL_1080,
    PIXEL_2K,
    PIXEL_4K,
}
