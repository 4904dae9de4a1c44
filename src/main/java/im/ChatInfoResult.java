package im;

/**
 * The chat session the IM service found for a user or contact, as handed to the IM UI router.
 */
public class ChatInfoResult {
}
