/*
 * Holds one list row's data: the constructors fix the row kind, subject, conference number, start
 * time and first-of-day flag. Afterwards setRecord is the only way to change it, attaching the
 * meeting record that a recorded row points to. Two constructors serve rows with and without plan
 * and meeting details.
 */
package model;

import record.MeetingRecord;

/**
 * One row of the meeting tab's list: a coming meeting (TYPE_MEETING) or a recorded one
 * (TYPE_RECORD), and whether it is the first row of its day, which then shows the date.
 */
public class MeetingItem {

    /**
     * These are the values meant for type; the class itself does not check that type is one of
     * them.
     */
    public static final int TYPE_MEETING = 0;
    public static final int TYPE_RECORD = 1;

    /**
     * planId, meetingId and conferencePwd start as empty strings, so the short constructor leaves
     * them non-null; the full constructor stores whatever it is given over them, null included.
     */
    private String planId = "";
    private String meetingId = "";
    private final int type;
    private final String subject;
    private final String conferenceNo;
    private String conferencePwd = "";
    private final long startTime;
    private long endTime;
    private long updateTime;
    private final boolean first;
    private MeetingRecord record;

    public MeetingItem(String planId, String meetingId, int type, String subject, String conferenceNo,
                       String conferencePwd, long startTime, long endTime, long updateTime, boolean first) {
        this.planId = planId;
        this.meetingId = meetingId;
        this.type = type;
        this.subject = subject;
        this.conferenceNo = conferenceNo;
        this.conferencePwd = conferencePwd;
        this.startTime = startTime;
        this.endTime = endTime;
        this.updateTime = updateTime;
        this.first = first;
    }

    /**
     * In the short form endTime and updateTime stay 0 for good, since no setter changes them, and
     * record stays null until setRecord.
     */
    public MeetingItem(int type, String subject, String conferenceNo, long startTime, boolean first) {
        this.type = type;
        this.subject = subject;
        this.conferenceNo = conferenceNo;
        this.startTime = startTime;
        this.first = first;
    }

    public String getPlanId() {
        return planId;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public int getType() {
        return type;
    }

    public String getSubject() {
        return subject;
    }

    public String getConferenceNo() {
        return conferenceNo;
    }

    public String getConferencePwd() {
        return conferencePwd;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /** When a recorded meeting was held: the start time of its record. */
    public long getRecordTime() {
        return startTime;
    }

    public boolean isFirst() {
        return first;
    }

    public MeetingRecord getRecord() {
        return record;
    }

    public void setRecord(MeetingRecord record) {
        this.record = record;
    }
}
