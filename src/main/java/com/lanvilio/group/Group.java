package com.lanvilio.group;

import com.lanvilio.group.types.FetchMemberNumLimitResult;

/**
 * Binding to the chat engine's group module (the native library is not here).
 */
public class Group {
    /** The most members a group may hold, as the chat server sets it. */
    public static native FetchMemberNumLimitResult fetchMemberNumLimit();
}
