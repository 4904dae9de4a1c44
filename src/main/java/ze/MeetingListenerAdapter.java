package ze;

/** A MeetingListener that ignores what it is told; a listener overrides what it needs. */
public class MeetingListenerAdapter implements MeetingListener {
    @Override
    public void onMeetingEnd(int reason) {
    }
}
