/*
 * Models one chat message: its uid string, a status code, the content text and a content type
 * code, whether it is public, the sender, the receiver's user id, a long timestamp and a read
 * flag. It is a mutable holder filled by a constructor and changed through chainable setters.
 * toString prints every field and nests the sender's own toString.
 */
package com.lanvilio.aqua.meeting_chat;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingchat.types.SenderInfo;
/**
 * 消息
 */
@Keep
public final class Message {

    /**
     * 消息UID
     */
    @Keep
    private String mUid;

    /**
     * 状态，比如发送消息 传输成功失败标识。
     */
    @Keep
    private int mStatus;

    /**
     * 消息内容
     */
    @Keep
    private String mContent;

    /**
     * 消息内容类型
     */
    @Keep
    private int mContentType;

    /**
     * 是否公共消息
     */
    @Keep
    private boolean mIsPublic;

    /**
     * 消息发送人信息
     */
    @Keep
    private SenderInfo mSender;

    /**
     * 消息接收人用户Id
     */
    @Keep
    private int mReceiverUserId;

    /**
     * 时间戳
     */
    @Keep
    private long mTimestamp;

    /**
     * 该消息是否已读
     */
    @Keep
    private boolean mIsRead;

    /**
     * Defaults are empty strings, zeros and false, plus a fresh SenderInfo from its no-arg
     * constructor, so getSender starts non-null.
     */
    public Message() {
        this.mUid = "";
        this.mStatus = 0;
        this.mContent = "";
        this.mContentType = 0;
        this.mIsPublic = false;
        this.mSender = new SenderInfo( );
        this.mReceiverUserId = 0;
        this.mTimestamp = 0;
        this.mIsRead = false;
    }
    /**
     * Stores every argument as given; the sender object is kept by reference, so later changes
     * through its setters show in this message.
     */
    @Keep
    public Message(String uid, int status, String content, int contentType, boolean isPublic, SenderInfo sender, int receiverUserId, long timestamp, boolean isRead) {
        this.mUid = uid;
        this.mStatus = status;
        this.mContent = content;
        this.mContentType = contentType;
        this.mIsPublic = isPublic;
        this.mSender = sender;
        this.mReceiverUserId = receiverUserId;
        this.mTimestamp = timestamp;
        this.mIsRead = isRead;
    }


    public String getContent() {
        return mContent;
    }

    public int getContentType() {
        return mContentType;
    }

    public boolean getIsPublic() {
        return mIsPublic;
    }

    public boolean getIsRead() {
        return mIsRead;
    }

    public int getReceiverUserId() {
        return mReceiverUserId;
    }

    public SenderInfo getSender() {
        return mSender;
    }

    public int getStatus() {
        return mStatus;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public String getUid() {
        return mUid;
    }

    /**
     * Every setter returns this, e.g. new
     * Message().setContent("hi").setIsPublic(true).setIsRead(false).
     */
    public Message setContent(String content) {
        this.mContent = content;
        return this;
    }

    public Message setContentType(int contentType) {
        this.mContentType = contentType;
        return this;
    }

    public Message setIsPublic(boolean isPublic) {
        this.mIsPublic = isPublic;
        return this;
    }

    public Message setIsRead(boolean isRead) {
        this.mIsRead = isRead;
        return this;
    }

    public Message setReceiverUserId(int receiverUserId) {
        this.mReceiverUserId = receiverUserId;
        return this;
    }

    /**
     * A null sender is stored as is and then prints as sender=null in toString.
     */
    public Message setSender(SenderInfo sender) {
        this.mSender = sender;
        return this;
    }

    public Message setStatus(int status) {
        this.mStatus = status;
        return this;
    }

    public Message setTimestamp(long timestamp) {
        this.mTimestamp = timestamp;
        return this;
    }

    public Message setUid(String uid) {
        this.mUid = uid;
        return this;
    }

    /**
     * 调试用
     * @return toString
     */
    @Override
    public String toString() {
        // A default message prints as
        // Message{uid=,status=0,content=,contentType=0,isPublic=false,sender=...,receiverUserId=0,timestamp=0,isRead=false,},
        // where the sender part is the SenderInfo's own text.
        StringBuilder ret = new StringBuilder();
        ret.append("{");
        ret.append("uid="+ mUid);
        ret.append(",");
        ret.append("status="+ mStatus);
        ret.append(",");
        ret.append("content="+ mContent);
        ret.append(",");
        ret.append("contentType="+ mContentType);
        ret.append(",");
        ret.append("isPublic="+ mIsPublic);
        ret.append(",");
        ret.append("sender="+ mSender);
        ret.append(",");
        ret.append("receiverUserId="+ mReceiverUserId);
        ret.append(",");
        ret.append("timestamp="+ mTimestamp);
        ret.append(",");
        ret.append("isRead="+ mIsRead);
        ret.append(",");
        ret.append("}");
        return "Message" + ret.toString();
    }
};
