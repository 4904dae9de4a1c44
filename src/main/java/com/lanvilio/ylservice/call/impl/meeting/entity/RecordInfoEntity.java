/*
 * Pairs the server's answer to a recording request, as a BizCodeModel, with the recording status
 * the request led to. Either part stays null when only the other was set, so readers must check
 * both.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import java.io.Serializable;

/** The answer to a recording request: the server answer and the recording state. */
public class RecordInfoEntity implements Serializable {
    /**
     * Stored and returned by reference exactly as given.
     */
    private BizCodeModel bizCodeModel;
    private MeetingRecordStatus meetingRecordStatus;

    public BizCodeModel getBizCodeModel() {
        return bizCodeModel;
    }

    public void setBizCodeModel(BizCodeModel bizCodeModel) {
        this.bizCodeModel = bizCodeModel;
    }

    public MeetingRecordStatus getMeetingRecordStatus() {
        return meetingRecordStatus;
    }

    public void setMeetingRecordStatus(MeetingRecordStatus meetingRecordStatus) {
        this.meetingRecordStatus = meetingRecordStatus;
    }
}
