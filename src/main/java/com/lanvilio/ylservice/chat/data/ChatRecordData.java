package com.lanvilio.ylservice.chat.data;

import java.util.regex.Pattern;

/**
 * A chat record forwarded to a contact. The contact router names it; its members come with the screens that fill it.
 */
public class ChatRecordData {
    /**
     * An @-mention inside a record's text, written @{userId|@name}: group 1 is the user id
     * ("__all__" for everyone), group 2 the name shown in its place.
     */
    public static final Pattern AT_PATTEN = Pattern.compile("@\\{([^|}]*)\\|([^}]*)\\}");
}
