package com.lanvilio.ylservice.contact.data;

/**
 * A chat user whose information screen opens from the contact router. The contact router names it; its members come with the screens that fill it.
 */
public class UserData {
}
