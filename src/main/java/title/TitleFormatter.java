package title;

import chat.ChatMessage;

/** The title of a reply: the sender of the message replied to. */
public final class TitleFormatter {
    private TitleFormatter() {
    }

    public static String format(ChatMessage message) {
        if (message == null) {
            return "";
        }
        String name = message.getSenderName();
        return name == null || name.isEmpty() ? String.valueOf(message.getSenderUserId()) : name;
    }
}
