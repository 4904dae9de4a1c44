package com.lanvilio.group.types;

/** Which members a group search returns: those in the group, those who left, or all. */
public enum GroupSearchType {
    JOINED, LEAVED, ALL
}
