/*
 * Records one meeting entry as a serializable bean that also implements IModel, so it can be
 * passed wherever that type is expected; all five fields are read and written through plain
 * accessors with no validation.
 */
package com.lanvilio.ylservice.account.bean;

import com.lanvilio.ylservice.model.IModel;
import java.io.Serializable;

/** A meeting the user took part in: its title, number, password and when the user joined and left. */
public class MeetingHistoryModel implements IModel, Serializable {
    private String meetingTitle;
    private String meetingNumber;
    private String password;
    /**
     * Join and leave times are longs holding whatever timestamps the caller sets; both default to
     * 0, and nothing enforces that leave comes after join.
     */
    private long meetingJoinTime;
    private long meetingLeaveTime;

    public String getMeetingTitle() {
        return meetingTitle;
    }

    public void setMeetingTitle(String meetingTitle) {
        this.meetingTitle = meetingTitle;
    }

    public String getMeetingNumber() {
        return meetingNumber;
    }

    public void setMeetingNumber(String meetingNumber) {
        this.meetingNumber = meetingNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getMeetingJoinTime() {
        return meetingJoinTime;
    }

    public void setMeetingJoinTime(long meetingJoinTime) {
        this.meetingJoinTime = meetingJoinTime;
    }

    public long getMeetingLeaveTime() {
        return meetingLeaveTime;
    }

    public void setMeetingLeaveTime(long meetingLeaveTime) {
        this.meetingLeaveTime = meetingLeaveTime;
    }
}
