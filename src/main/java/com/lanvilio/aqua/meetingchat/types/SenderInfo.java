/*
 * Holds a pointer to a native sender record with a user id, a display name and a subject id, each
 * forwarded to meetingchatJNI by that pointer. Handles from the no-argument constructor own their
 * record and release it once through delete_SenderInfo.
 */
package com.lanvilio.aqua.meetingchat.types;

/**
 * Java handle over a native SenderInfo; its fields are those of com.lanvilio.aqua.meeting_chat.SenderInfo.
 */
public class SenderInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Message.getSender builds these with cMemoryOwn false, so such handles never release the sender
   * record themselves.
   */
  public SenderInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SenderInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // A pointer already at 0 means a previous delete ran, so this call and the finalizer's call do
    // nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingchatJNI.delete_SenderInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setUserId(int value) {
    meetingchatJNI.SenderInfo_userId_set(swigCPtr, this, value);
  }

  public int getUserId() {
    return meetingchatJNI.SenderInfo_userId_get(swigCPtr, this);
  }

  public void setDisplayName(String value) {
    meetingchatJNI.SenderInfo_displayName_set(swigCPtr, this, value);
  }

  public String getDisplayName() {
    return meetingchatJNI.SenderInfo_displayName_get(swigCPtr, this);
  }

  public void setSubjectId(String value) {
    meetingchatJNI.SenderInfo_subjectId_set(swigCPtr, this, value);
  }

  public String getSubjectId() {
    return meetingchatJNI.SenderInfo_subjectId_get(swigCPtr, this);
  }

  public SenderInfo() {
    this(meetingchatJNI.new_SenderInfo(), true);
  }
}
