package schedulemodel;

/**
 * A booked meeting that is about to start, as the schedule service hands it on: its subject and
 * time for the reminder, and the plan id and sequence that name the meeting for its detail page.
 */
public class RemindType {
    private final String subject;
    private final String conferenceTime;
    private final String planId;
    private final long sequence;

    public RemindType(String subject, String conferenceTime, String planId, long sequence) {
        this.subject = subject;
        this.conferenceTime = conferenceTime;
        this.planId = planId;
        this.sequence = sequence;
    }

    public String getSubject() {
        return subject;
    }

    public String getConferenceTime() {
        return conferenceTime;
    }

    public String getPlanId() {
        return planId;
    }

    public long getSequence() {
        return sequence;
    }
}
