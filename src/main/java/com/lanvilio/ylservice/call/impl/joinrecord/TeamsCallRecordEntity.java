/*
 * Holds one Teams call entry of the join history through setters. Unlike MeetingRecordEntity, it
 * keeps only the join time and has no leave time, meeting id or password.
 */
package com.lanvilio.ylservice.call.impl.joinrecord;

/** One Teams call in the join history. */
public class TeamsCallRecordEntity {
    private long joinTime;
    private String meetingNumber;
    private int recordId;
    private String title;

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public void setMeetingNumber(String meetingNumber) {
        this.meetingNumber = meetingNumber;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
