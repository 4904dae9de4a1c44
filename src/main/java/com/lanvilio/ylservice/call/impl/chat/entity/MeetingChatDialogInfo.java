/*
 * Holds one chat dialog's entry, filled field by field through setters. It keeps the peer's name,
 * member and account ids, role and endpoint type, whether the peer waits in the lobby or has left,
 * whether the dialog is the public one, and its unread count.
 */
package com.lanvilio.ylservice.call.impl.chat.entity;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingEndpointType;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;

/** One in-meeting chat dialog: the peer and its unread count. */
public class MeetingChatDialogInfo {
    private String displayName;
    /**
     * inLobby and hasLeave are set independently, and the class does not keep them exclusive of
     * each other.
     */
    private boolean inLobby;
    private boolean hasLeave;
    private MeetingMemberRole role;
    private int userId;
    private String subjectId;
    private boolean isPublic;
    /**
     * Defaults to 0 until set; nothing in this class changes it after that.
     */
    private int unreadCount;
    private MeetingEndpointType endpointType;

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setInLobby(boolean inLobby) {
        this.inLobby = inLobby;
    }

    public void setHasLeave(boolean hasLeave) {
        this.hasLeave = hasLeave;
    }

    public void setRole(MeetingMemberRole role) {
        this.role = role;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setEndpointType(MeetingEndpointType endpointType) {
        this.endpointType = endpointType;
    }
}
