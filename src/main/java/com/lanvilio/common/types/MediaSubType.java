package com.lanvilio.common.types;

/** The kind of a group management message. */
public enum MediaSubType {
    CREATE_GROUP, INVITE, APPLY, ACCEPT_APPLY, REJECT_APPLY, WITHDRAW_INVITE, KICK_MEMBERS, MODIFY_GROUP_INFO, QUIT_GROUP, DISSOLVE_GROUP, TRANSFER_GROUP_OWNER
}
