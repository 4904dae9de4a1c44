/*
 * Holds one entry of the meeting join history, filled through setters. It keeps the meeting's id,
 * number, title and password, the join and leave times, and the record's own id.
 */
package com.lanvilio.ylservice.call.impl.joinrecord;

/** One meeting the user joined, from the join history. */
public class MeetingRecordEntity {
    private long joinTime;
    private long leaveTime;
    private String meetingId;
    private String meetingNumber;
    private String password;
    /**
     * The id of this history record, kept apart from the meeting's own meetingId and
     * meetingNumber.
     */
    private int recordId;
    private String title;

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public void setLeaveTime(long leaveTime) {
        this.leaveTime = leaveTime;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public void setMeetingNumber(String meetingNumber) {
        this.meetingNumber = meetingNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
