/*
 * Share sources; compared with MeetingShareType it adds PROJECTION and keeps the other values in
 * the same order.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * 会议共享类型,应用程序共享、桌面共享、白板共享、投影
 */
public enum MeetingScreenShareType {
    INVALID ,
    APPLICATION ,
    DESCKTOP ,
    /**白板*/
    WHITEBORD ,
    /**投影*/
    PROJECTION ,

}
