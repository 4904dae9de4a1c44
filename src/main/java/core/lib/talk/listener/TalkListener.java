package core.lib.talk.listener;

/**
 * Added to and removed from the talk router to follow talks.
 */
public interface TalkListener {
}
