package com.lanvilio.ylservice.chat.data;

/**
 * A picture, video or file sent to a contact. The contact router names it; its members come with the screens that fill it.
 */
public class MediaObject {
}
