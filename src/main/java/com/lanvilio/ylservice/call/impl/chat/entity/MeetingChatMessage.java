/*
 * Plain data holder for one meeting chat message: setters fill the text or emoji content, group
 * flag, read flag, delivery status, sender and receiver, and getters read them back. Sender id and
 * name are read through the held sender-info object. isFromCurrentUser compares the sender id with
 * the active call's own user id, so it needs a call with a meeting in progress.
 */
package com.lanvilio.ylservice.call.impl.chat.entity;

import com.lanvilio.service.meeting.ylservice.call.impl.chat.entity.MeetingChatMessageStatus;
import com.lanvilio.ylservice.ServiceManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MeetingChatMessage {
    /**
     * Holds one of the MsgContentType values; as an unset int it starts at 0, which is INVALID,
     * until setContentType is called.
     */
    @MsgContentType
    private int mContentType;
    private boolean mIsGroup;
    private boolean mIsRead;
    private MeetingChatMessageStatus mMessageStatus;
    private int mReceiveUserId;
    private MeetingChatSenderInfo mSenderInfo;
    private long mTimeStamp;
    private String mUid = "";
    private String mContent = "";

    /**
     * Source-only retention means the annotation guides lint and IDE checks only; at run time
     * setContentType stores any int it is given.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MsgContentType {
        public static final int BARRAGE_EMOJI = 2;
        public static final int INVALID = 0;
        public static final int TEXT = 1;
    }

    /**
     * Starts as a private (not group), unread message with INVALID status, receiver id 0,
     * timestamp 0 and an empty sender-info object, so the sender getters work before setSenderInfo
     * is called.
     */
    public MeetingChatMessage() {
        this.mMessageStatus = MeetingChatMessageStatus.INVALID;
        this.mIsGroup = false;
        this.mSenderInfo = new MeetingChatSenderInfo();
        this.mReceiveUserId = 0;
        this.mTimeStamp = 0L;
        this.mIsRead = false;
    }

    public String getContent() {
        return this.mContent;
    }

    @MsgContentType
    public int getContentType() {
        return this.mContentType;
    }

    public MeetingChatMessageStatus getMessageStatus() {
        return this.mMessageStatus;
    }

    public boolean getRead() {
        return this.mIsRead;
    }

    public int getReceiveUserId() {
        return this.mReceiveUserId;
    }

    public String getSenderDisplayName() {
        return this.mSenderInfo.getDisplayName();
    }

    public MeetingChatSenderInfo getSenderInfo() {
        return this.mSenderInfo;
    }

    public int getSenderUserId() {
        return this.mSenderInfo.getUserId();
    }

    public long getTimeStamp() {
        return this.mTimeStamp;
    }

    public String getUid() {
        return this.mUid;
    }

    /**
     * Looks up the active call on every call, with no caching, and assumes ServiceManager has an
     * active call with a meeting.
     */
    public boolean isFromCurrentUser() {
        return this.mSenderInfo.getUserId() == ServiceManager.getActiveCall().getMeeting().selfGetUserId();
    }

    public boolean isPrivate() {
        return !this.mIsGroup;
    }

    public boolean isRead() {
        return this.mIsRead;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public void setContentType(@MsgContentType int contentType) {
        this.mContentType = contentType;
    }

    public void setIsGroup(boolean isGroup) {
        this.mIsGroup = isGroup;
    }

    public void setIsRead(boolean isRead) {
        this.mIsRead = isRead;
    }

    public void setMessageStatus(MeetingChatMessageStatus meetingChatMessageStatus) {
        this.mMessageStatus = meetingChatMessageStatus;
    }

    public void setReceiveUserId(int receiveUserId) {
        this.mReceiveUserId = receiveUserId;
    }

    /**
     * The sender getters dereference this object, so it must not be set to null.
     */
    public void setSenderInfo(MeetingChatSenderInfo meetingChatSenderInfo) {
        this.mSenderInfo = meetingChatSenderInfo;
    }

    public void setTimeStamp(long timeStamp) {
        this.mTimeStamp = timeStamp;
    }

    public void setUid(String uid) {
        this.mUid = uid;
    }

    /**
     * Only status, sender and receiver id are printed; content and uid are left out.
     */
    @Override
    public String toString() {
        return "MeetingChatMessage{mMessageStatus=" + this.mMessageStatus + ", mSenderInfo=" + this.mSenderInfo + ", mReceiveUserId=" + this.mReceiveUserId + '}';
    }
}
