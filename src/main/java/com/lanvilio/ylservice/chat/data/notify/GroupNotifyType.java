package com.lanvilio.ylservice.chat.data.notify;

/** The group event a group notice tells of. */
public enum GroupNotifyType {
    NONE, GroupCreate, GroupInvited, GroupApply, GroupApplyAccept, GroupApplyReject, GroupInvitedWithdraw, GroupBeKicked, GroupInfoChange, GroupQuit, GroupBeDissolve, GroupBeOwner
}
