package com.lanvilio.utils;

import java.util.Collection;

import chat.ChatMessage;

/** Checks of lists and of the messages in them. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /** A message that is there to show: neither removed nor without an id. */
    public static boolean isValid(ChatMessage message) {
        return message != null && !message.isRemoved() && message.getMsgId() > 0;
    }
}
