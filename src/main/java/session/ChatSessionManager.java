package session;

/** The signed-in session's managers: its meetings, its booked-meeting notices, its meeting records. */
public final class ChatSessionManager {
    private static final MeetingListManager MEETING_MANAGER = new MeetingListManager();
    private static final ScheduleNotifier SCHEDULE_MANAGER = new ScheduleNotifier();
    private static final RecordManager RECORD_MANAGER = new RecordManager();

    private ChatSessionManager() {
    }

    public static MeetingListManager getMeetingManager() {
        return MEETING_MANAGER;
    }

    public static ScheduleNotifier getScheduleManager() {
        return SCHEDULE_MANAGER;
    }

    public static RecordManager getRecordManager() {
        return RECORD_MANAGER;
    }
}
