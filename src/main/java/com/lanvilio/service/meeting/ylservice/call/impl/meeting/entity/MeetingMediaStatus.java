/*
 * Media stream states, with INVALID declared first so it holds ordinal zero.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * 会议媒体流状态。无效，关闭，打开，正在打开
 */
public enum  MeetingMediaStatus {
    INVALID ,
    BLOCK   ,
    UNBLOCK ,
    UNBLOCKING,
}
