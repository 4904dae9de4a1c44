package sl;

/**
 * How a meeting is launched: its call type (0 video, 3 audio only), its meeting type (8 joins the
 * meeting a call was upgraded to, by its number) and what is known of that meeting.
 */
public class MeetingConfig {
    private int callType;
    private int meetingType;
    private String meetingNumber;
    private String subject;
    private long startTime;
    private String hostName;
    private String hostId;

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(int meetingType) {
        this.meetingType = meetingType;
    }

    public String getMeetingNumber() {
        return meetingNumber;
    }

    public void setMeetingNumber(String meetingNumber) {
        this.meetingNumber = meetingNumber;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }
}
