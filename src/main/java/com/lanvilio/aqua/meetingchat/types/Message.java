/*
 * Holds a pointer to a native chat message and reads or writes each field through meetingchatJNI:
 * uid, status, content, content type, public flag, sender, receiver user id, timestamp and read
 * flag. Status and content type cross as ints through swigValue and swigToEnum, and the sender
 * crosses as a SenderInfo pointer. ListMessage hands out these handles and owns only the ones it
 * returns from set and remove.
 */
package com.lanvilio.aqua.meetingchat.types;

/**
 * Java handle over a native Message; its fields are those of com.lanvilio.aqua.meeting_chat.Message.
 */
public class Message {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Message(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Message obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingchatJNI.delete_Message(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setUid(String value) {
    meetingchatJNI.Message_uid_set(swigCPtr, this, value);
  }

  public String getUid() {
    return meetingchatJNI.Message_uid_get(swigCPtr, this);
  }

  public void setStatus(MessageStatus value) {
    // A null status throws NullPointerException before the native setter runs.
    meetingchatJNI.Message_status_set(swigCPtr, this, value.swigValue());
  }

  public MessageStatus getStatus() {
    // A stored 3 yields Failure; any int outside 0 to 3 makes swigToEnum throw
    // IllegalArgumentException.
    return MessageStatus.swigToEnum(meetingchatJNI.Message_status_get(swigCPtr, this));
  }

  public void setContent(String value) {
    meetingchatJNI.Message_content_set(swigCPtr, this, value);
  }

  public String getContent() {
    return meetingchatJNI.Message_content_get(swigCPtr, this);
  }

  public void setContentType(ContentType value) {
    // Same int conversion as status: a null value throws here, and unknown stored ints throw on
    // the way back.
    meetingchatJNI.Message_contentType_set(swigCPtr, this, value.swigValue());
  }

  public ContentType getContentType() {
    return ContentType.swigToEnum(meetingchatJNI.Message_contentType_get(swigCPtr, this));
  }

  public void setIsPublic(boolean value) {
    meetingchatJNI.Message_isPublic_set(swigCPtr, this, value);
  }

  public boolean getIsPublic() {
    return meetingchatJNI.Message_isPublic_get(swigCPtr, this);
  }

  public void setSender(SenderInfo value) {
    // Passes the sender's pointer, 0 for null, together with the SenderInfo object.
    meetingchatJNI.Message_sender_set(swigCPtr, this, SenderInfo.getCPtr(value), value);
  }

  public SenderInfo getSender() {
    // Returns null for a 0 pointer, and otherwise a non-owning SenderInfo whose delete never calls
    // delete_SenderInfo.
    long cPtr = meetingchatJNI.Message_sender_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SenderInfo(cPtr, false);
  }

  public void setReceiverUserId(int value) {
    meetingchatJNI.Message_receiverUserId_set(swigCPtr, this, value);
  }

  public int getReceiverUserId() {
    return meetingchatJNI.Message_receiverUserId_get(swigCPtr, this);
  }

  public void setTimestamp(long value) {
    // The long passes through unchanged; this layer imposes no unit or range.
    meetingchatJNI.Message_timestamp_set(swigCPtr, this, value);
  }

  public long getTimestamp() {
    return meetingchatJNI.Message_timestamp_get(swigCPtr, this);
  }

  public void setIsRead(boolean value) {
    meetingchatJNI.Message_isRead_set(swigCPtr, this, value);
  }

  public boolean getIsRead() {
    return meetingchatJNI.Message_isRead_get(swigCPtr, this);
  }

  public Message() {
    this(meetingchatJNI.new_Message(), true);
  }
}
