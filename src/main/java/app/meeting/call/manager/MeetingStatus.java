package app.meeting.call.manager;

/** The running meeting at one moment: how many take part in it, this device included. */
public class MeetingStatus {
    private final int memberCount;

    public MeetingStatus(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
