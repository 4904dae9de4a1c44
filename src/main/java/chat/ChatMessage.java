/*
 * Holds one message as mutable fields with no checks. ChatEventManager.toMessage fills the ids,
 * sequence, session, send time, type, content, sender id, name and type, and the four state flags;
 * callers set the rest. Many getters read the same field under other names, so a write through any
 * setter shows through all of them. The parent message, ChatFileEntity and sender info are held by
 * reference.
 */
package chat;

import model.ImageInfo;

/**
 * A message of a chat or of the meeting chat: its ids, sequence and time, its sender, its text,
 * file or image, its send state and the message it replies to. Callers of older versions name the
 * message id "msg id", the sequence "seq" and the send time "timestamp": each pair is one value.
 */
public class ChatMessage {
    /**
     * Read by getMessageId, getMsgId, getMsgID and getId, and written by setMessageId, setMsgId
     * and setId.
     */
    private long messageId;
    /**
     * Also read by getSeq; sendTime is likewise read by getTimestamp.
     */
    private long msgSeq;
    private long sessionId;
    private long sendTime;
    private int msgType;
    /**
     * Also read by getText and getTextContent.
     */
    private String content;
    /**
     * senderId is a String and senderUserId an int; toMessage fills only senderId, so senderUserId
     * stays 0 for messages built from the engine.
     */
    private String senderId;
    private String senderName;
    private int senderType;
    private int senderUserId;
    private String itemId;
    private String msgKey;
    /**
     * replySeq and parentMsg are separate: setting one does not set the other, and
     * hasParentMessage tests only parentMsg.
     */
    private long replySeq;
    /**
     * Kept apart from file: fileId is not read from file, and getFileName looks only at file.
     */
    private long fileId;
    /**
     * state is kept apart from the sending, sendFailed, revoked and removed flags; nothing here
     * derives one from another.
     */
    private int state;
    private boolean sending;
    private boolean sendFailed;
    private boolean revoked;
    private boolean removed;
    /**
     * Held by reference, so edits to the parent show in every message that points at it.
     */
    private ChatMessage parentMsg;
    private ChatFileEntity file;
    private ImageInfo imageInfo;

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public long getMsgSeq() {
        return msgSeq;
    }

    public void setMsgSeq(long msgSeq) {
        this.msgSeq = msgSeq;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public int getSenderType() {
        return senderType;
    }

    public void setSenderType(int senderType) {
        this.senderType = senderType;
    }

    public int getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(int senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public long getReplySeq() {
        return replySeq;
    }

    public void setReplySeq(long replySeq) {
        this.replySeq = replySeq;
    }

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isSending() {
        return sending;
    }

    public void setSending(boolean sending) {
        this.sending = sending;
    }

    public boolean isSendFailed() {
        return sendFailed;
    }

    public void setSendFailed(boolean sendFailed) {
        this.sendFailed = sendFailed;
    }

    public boolean isRevoked() {
        return revoked;
    }

    public void setRevoked(boolean revoked) {
        this.revoked = revoked;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public ChatMessage getParentMsg() {
        return parentMsg;
    }

    public void setParentMsg(ChatMessage parentMsg) {
        this.parentMsg = parentMsg;
    }

    public ChatFileEntity getFile() {
        return file;
    }

    public void setFile(ChatFileEntity file) {
        this.file = file;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    public long getMsgId() {
        return messageId;
    }

    public void setMsgId(long msgId) {
        this.messageId = msgId;
    }

    public long getMsgID() {
        return messageId;
    }

    public long getId() {
        return messageId;
    }

    public void setId(long id) {
        this.messageId = id;
    }

    public long getSeq() {
        return msgSeq;
    }

    public long getTimestamp() {
        return sendTime;
    }

    public String getText() {
        return content;
    }

    public String getTextContent() {
        return content;
    }

    public ChatMessage getParentMessage() {
        return parentMsg;
    }

    /**
     * True only when a parent object is linked; a message with only replySeq set returns false.
     */
    public boolean hasParentMessage() {
        return parentMsg != null;
    }

    /** The name of the message's file; null when it has none. */
    public String getFileName() {
        // A message whose file has no name also gives null.
        return file == null ? null : file.getFileName();
    }

    /**
     * Not set by ChatEventManager.toMessage, so messages built there return null here until
     * setSenderInfo is called.
     */
    private SenderInfo senderInfo;

    /** The message as a chat message: the same message. */
    public static ChatMessage of(ChatMessage message) {
        // Returns the argument itself, not a copy; null gives null.
        return message;
    }

    /** Who sent it as the chat's user records them; null for a sender the chat has no record of. */
    public SenderInfo getSenderInfo() {
        return senderInfo;
    }

    public void setSenderInfo(SenderInfo senderInfo) {
        this.senderInfo = senderInfo;
    }
}
