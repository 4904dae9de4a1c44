package mk;

/**
 * What a chat session hands the avatar loader beside its icon (ChatInfo.getKeyboardListener);
 * the loader passes it on and calls no members on it.
 */
public interface KeyboardListener {
}
