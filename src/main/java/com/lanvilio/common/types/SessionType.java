package com.lanvilio.common.types;

/** The kind of a chat session. */
public enum SessionType {
    UNDEFINED, CHAT, GROUP_CHAT
}
