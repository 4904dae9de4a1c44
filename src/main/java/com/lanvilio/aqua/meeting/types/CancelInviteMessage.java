/*
 * Reads and writes meetingNumber, inviteTransId, title, inviterName, bizCode and message on a
 * native record through meetingJNI rather than grandaccountJNI.
 */
package com.lanvilio.aqua.meeting.types;

/**
 * Java handle over a native CancelInviteMessage; its fields are those of com.lanvilio.aqua.meeting.CancelInviteMessage.
 */
public class CancelInviteMessage {
  private transient long swigCPtr;
  /**
   * True when delete must free the record; it is public, so outside code can change this.
   */
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing address; nothing is allocated or copied here.
   */
  public CancelInviteMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CancelInviteMessage obj) {
    // Returns 0 for a null handle and the stored address otherwise.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing ownership first leaves the wrapper unable to free the record a second time.
        swigCMemOwn = false;
        meetingJNI.delete_CancelInviteMessage(swigCPtr);
      }
      // Zeroed for owned and unowned handles alike.
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setMeetingNumber(String value) {
    meetingJNI.CancelInviteMessage_meetingNumber_set(swigCPtr, this, value);
  }

  public String getMeetingNumber() {
    return meetingJNI.CancelInviteMessage_meetingNumber_get(swigCPtr, this);
  }

  public void setInviteTransId(String value) {
    meetingJNI.CancelInviteMessage_inviteTransId_set(swigCPtr, this, value);
  }

  public String getInviteTransId() {
    return meetingJNI.CancelInviteMessage_inviteTransId_get(swigCPtr, this);
  }

  public void setTitle(String value) {
    meetingJNI.CancelInviteMessage_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return meetingJNI.CancelInviteMessage_title_get(swigCPtr, this);
  }

  public void setInviterName(String value) {
    meetingJNI.CancelInviteMessage_inviterName_set(swigCPtr, this, value);
  }

  public String getInviterName() {
    return meetingJNI.CancelInviteMessage_inviterName_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    // The int goes to the native field as given; no check or mapping is made here.
    meetingJNI.CancelInviteMessage_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingJNI.CancelInviteMessage_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingJNI.CancelInviteMessage_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingJNI.CancelInviteMessage_message_get(swigCPtr, this);
  }

  public CancelInviteMessage() {
    // Allocates a new native record through meetingJNI and owns it.
    this(meetingJNI.new_CancelInviteMessage(), true);
  }
}
