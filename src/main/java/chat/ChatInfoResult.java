package chat;

/**
 * The chat session the IM service found for a user or contact, as handed to the IM UI router and
 * to search: the session's info. Older callers name it the conversation or the base info.
 */
public class ChatInfoResult {
    private ChatInfo chatInfo;

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getConversation() {
        return chatInfo;
    }

    public ChatInfo getBaseInfo() {
        return chatInfo;
    }
}
