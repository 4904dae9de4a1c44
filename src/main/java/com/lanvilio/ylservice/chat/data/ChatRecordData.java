package com.lanvilio.ylservice.chat.data;

/**
 * A chat record forwarded to a contact. The contact router names it; its members come with the screens that fill it.
 */
public class ChatRecordData {
}
