package core.lib.talk.callback;

/**
 * Registered with the talk router to hear about the talk module.
 */
public interface TalkCallback {
}
