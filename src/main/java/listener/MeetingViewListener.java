package listener;

/**
 * Listens to the meeting's video view, as registered with IMeetingServiceRouter.
 */
public interface MeetingViewListener {
}
