package im;

/**
 * How to open a chat's message detail or settings screen, as handed to the IM UI router.
 */
public class ChatDetailOptions {
}
