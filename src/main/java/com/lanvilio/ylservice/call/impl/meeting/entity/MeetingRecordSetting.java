/*
 * Holds a single value, the meeting's record permission, as a serializable setting. It stays null
 * until set, so readers must handle an unset permission.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRecordPermission;
import java.io.Serializable;

/** Who may record the meeting. */
public class MeetingRecordSetting implements Serializable {
    private MeetingRecordPermission recordPermission;

    public MeetingRecordPermission getRecordPermission() {
        return recordPermission;
    }

    public void setRecordPermission(MeetingRecordPermission recordPermission) {
        this.recordPermission = recordPermission;
    }
}
