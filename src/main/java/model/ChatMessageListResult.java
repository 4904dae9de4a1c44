package model;

import java.util.List;

import chat.ChatMessage;

/** A page of a chat's messages, and whether the chat holds more beyond it. */
public class ChatMessageListResult {
    private final List<ChatMessage> messages;
    private final boolean hasMore;

    public ChatMessageListResult(List<ChatMessage> messages, boolean hasMore) {
        this.messages = messages;
        this.hasMore = hasMore;
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    public boolean getHasMore() {
        return hasMore;
    }
}
