package reference;

import chat.ChatMessage;

/** What a replied message shows in a reply: its text, or the kind of media it is. */
public final class ReferenceUtil {
    /** Message types: 1 text; 2 picture, 3 voice, 4 video and 5 file are media. */
    private static final int TYPE_TEXT = 1;

    private ReferenceUtil() {
    }

    public static final class ReferenceModel {
        private final boolean media;
        private final String text;

        ReferenceModel(boolean media, String text) {
            this.media = media;
            this.text = text;
        }

        public boolean isMedia() {
            return media;
        }

        public String displayText() {
            return text;
        }
    }

    public static ReferenceModel parse(ChatMessage message) {
        if (message == null) {
            return new ReferenceModel(false, "");
        }
        String content = message.getContent() == null ? "" : message.getContent();
        int type = message.getMsgType();
        return new ReferenceModel(type > TYPE_TEXT && type <= 5, type == 5 && message.getFileName() != null ? message.getFileName() : content);
    }
}
