package listener;

/**
 * Listens to the talk hub, as registered with IMeetingServiceRouter.
 */
public interface TalkHubListener {
}
