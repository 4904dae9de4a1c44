/*
 * Lists the kinds of target a meeting invitation can address, with INVALID marking no usable type.
 */
package com.lanvilio.ylservice.model;

public enum MeetingInviteType {
    /**
     * 无效类型
     */
    INVALID,
    /**
     * sip
     */
    SIP,
    /**
     * h323
     */
    H323,
    /**
     * teams
     */
    TEAMS,
    ACCOUNT,
    TENCENT,
    SUBJECTID,
    NUMBER,
    PHONE,

    SubjectIdEndpoint,

    PSTN,

}
