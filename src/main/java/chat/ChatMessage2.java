package chat;

/**
 * A chat message as the IM service hands it on, with the kind of chat it belongs to.
 */
public class ChatMessage2 extends ChatMessage {
    private int chatType;

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }
}
