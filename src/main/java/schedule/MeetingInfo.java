/*
 * Mutable holder for one listed meeting, with a plain getter and setter per field and no checks,
 * so callers may set any value, null included.
 */
package schedule;

/**
 * A scheduled meeting as the meeting tab lists it: its plan, number, password, subject, times
 * (milliseconds) and whether it is still valid (not cancelled).
 */
public class MeetingInfo {

    /**
     * The string fields start as empty strings, so a fresh instance never returns null from their
     * getters; a setter given null stores null.
     */
    private String planId = "";
    private String meetingId = "";
    private String subject = "";
    private String conferenceNo = "";
    private String conferencePwd = "";
    /**
     * The three times start at 0 until set; nothing here checks that endTime comes after
     * startTime.
     */
    private long startTime;
    private long endTime;
    private long updateTime;
    /**
     * A new instance counts as valid; setValid(false) marks the meeting cancelled.
     */
    private boolean valid = true;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getConferenceNo() {
        return conferenceNo;
    }

    public void setConferenceNo(String conferenceNo) {
        this.conferenceNo = conferenceNo;
    }

    public String getConferencePwd() {
        return conferencePwd;
    }

    public void setConferencePwd(String conferencePwd) {
        this.conferencePwd = conferencePwd;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * updateTime is stored as given and is never compared with the other times here.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
