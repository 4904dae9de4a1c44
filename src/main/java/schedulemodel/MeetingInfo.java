package schedulemodel;

/**
 * A meeting of the schedule list, as the schedule service hands it out: the list is ordered by its
 * start.
 */
public class MeetingInfo {
    private long startTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
