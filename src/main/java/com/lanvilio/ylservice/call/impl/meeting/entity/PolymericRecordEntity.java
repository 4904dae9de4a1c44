/*
 * Describes one recording of the meeting as a serializable bean: its type, its status and whether
 * this user may operate it. The two enums are null until set and allowOperate defaults to false,
 * so an unset entity offers no control to the user.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRecordType;
import java.io.Serializable;

/** The recording of a meeting: its kind, its state and whether this user may start or stop it. */
public class PolymericRecordEntity implements Serializable {
    private MeetingRecordType recordType;
    private MeetingRecordStatus recordStatus;
    private boolean allowOperate;

    public MeetingRecordType getRecordType() {
        return recordType;
    }

    public void setRecordType(MeetingRecordType recordType) {
        this.recordType = recordType;
    }

    public MeetingRecordStatus getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(MeetingRecordStatus recordStatus) {
        this.recordStatus = recordStatus;
    }

    /**
     * isAllowOperate and getAllowOperate read the same field, so either bean style gives one
     * answer.
     */
    public boolean isAllowOperate() {
        return allowOperate;
    }

    public boolean getAllowOperate() {
        return allowOperate;
    }

    public void setAllowOperate(boolean allowOperate) {
        this.allowOperate = allowOperate;
    }
}
