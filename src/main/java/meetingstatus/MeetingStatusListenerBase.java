package meetingstatus;

/**
 * A MeetingStatusListener that does nothing on a change; subclasses add their own reaction.
 */
public class MeetingStatusListenerBase implements MeetingStatusListener {

    @Override
    public void onMeetingChanged() {
    }
}
