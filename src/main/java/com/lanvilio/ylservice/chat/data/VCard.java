package com.lanvilio.ylservice.chat.data;

/**
 * A contact card saved to the phone's contacts. The contact router names it; its members come with the screens that fill it.
 */
public class VCard {
}
