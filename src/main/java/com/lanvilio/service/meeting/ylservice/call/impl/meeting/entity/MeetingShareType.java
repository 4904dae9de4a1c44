/*
 * Share sources without projection; MeetingScreenShareType adds PROJECTION to this set.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * 会议共享类型,应用程序共享、桌面共享、白板共享
 */
public enum MeetingShareType {
    INVALID ,
    APPLICATION ,
    DESCKTOP ,
    /**白板*/
    WHITEBORD ,

}
