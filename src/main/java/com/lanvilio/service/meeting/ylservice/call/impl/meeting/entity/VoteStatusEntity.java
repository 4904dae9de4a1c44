package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * 话题状态
 */
public enum VoteStatusEntity {
    /**
     * No INVALID member: NOTSTAREd is ordinal 0, INPROCESS 1 and ENDED 2.
     */
    NOTSTAREd,//未开始
    INPROCESS,//进行中
    ENDED;//结束
}
