package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * 录制类型,无效，本地录制，云端录制
 */
public enum MeetingRecordType {
    /**
     * valueOf() matches names exactly as declared, so "Cloud" resolves and "CLOUD" throws
     * IllegalArgumentException.
     */
    Invalid,//无效
    Local,//本地
    Cloud,//云端
}
