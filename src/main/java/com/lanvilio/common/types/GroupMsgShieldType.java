package com.lanvilio.common.types;

/** How a group's messages reach the user: notified, received silently, or not received. */
public enum GroupMsgShieldType {
    RECV_AND_NOTIFY, RECV_NOT_NOTIFY, NOT_RECV
}
