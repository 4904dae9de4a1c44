package schedulemodel;

/**
 * The detail of one meeting of a plan, as the schedule service hands it out: whether the engine
 * holds the meeting's full detail yet.
 */
public class ScheduleDetail {
    private boolean detailInfoReady;

    public void setDetailInfoReady(boolean detailInfoReady) {
        this.detailInfoReady = detailInfoReady;
    }
}
