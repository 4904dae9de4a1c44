package listener;

/**
 * Listens to the user's meeting profile, as registered with the meeting service
 * (MeetingServiceRouter.addMeetingProfileListener).
 */
public interface MeetingProfileListener {
}
