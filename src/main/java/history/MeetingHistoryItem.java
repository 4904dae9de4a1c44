package history;

import com.lanvilio.ylservice.model.MeetingInviteType;

/**
 * A meeting the user took part in: its subject, number, how it is joined (by meeting number, or
 * by calling a SIP or H.323 address), when it started and ended, and its status (STATUS_JOINABLE
 * while it can still be joined).
 */
public class MeetingHistoryItem {

    /** Status of a meeting that is still going on and can be joined. */
    public static final int STATUS_JOINABLE = 3;

    private String subject = "";
    private String number = "";
    private long startTime;
    private long endTime;
    private int status;
    private MeetingInviteType inviteType = MeetingInviteType.NUMBER;
    private String joinInfo;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public MeetingInviteType getInviteType() {
        return inviteType;
    }

    public void setInviteType(MeetingInviteType inviteType) {
        this.inviteType = inviteType;
    }

    public String getJoinInfo() {
        return joinInfo;
    }

    public void setJoinInfo(String joinInfo) {
        this.joinInfo = joinInfo;
    }
}
