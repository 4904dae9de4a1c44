package ze;

/** Told when the running meeting ends, with the reason's code. */
public interface MeetingListener {
    void onMeetingEnd(int reason);
}
