package listener;

/**
 * Listens to the meeting's video, as registered with the meeting service
 * (MeetingServiceRouter.addVideoListener).
 */
public interface VideoListener {
}
