package com.lanvilio.common.types;

/** The kind of a chat message. */
public enum MediaType {
    TEXT, IMG, OFFLINE_FILE, MANAGE, AUDIO
}
