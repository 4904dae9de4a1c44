package meetingstatus;

/**
 * Hears that the user's meetings changed (one was scheduled, changed, ended or removed).
 */
public interface MeetingStatusListener {

    void onMeetingChanged();
}
