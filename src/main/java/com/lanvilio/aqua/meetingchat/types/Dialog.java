/*
 * Holds a pointer to a native dialog record with a public flag, an unread count and a nested
 * DialogInfo, all read and written through meetingchatJNI. Records built by the no-argument
 * constructor are owned and are released once through delete_Dialog.
 */
package com.lanvilio.aqua.meetingchat.types;

/**
 * Java handle over a native Dialog; its fields are those of com.lanvilio.aqua.meeting_chat.Dialog.
 */
public class Dialog {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Dialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Dialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingchatJNI.delete_Dialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setIsPublic(boolean value) {
    meetingchatJNI.Dialog_isPublic_set(swigCPtr, this, value);
  }

  public boolean getIsPublic() {
    return meetingchatJNI.Dialog_isPublic_get(swigCPtr, this);
  }

  public void setUnreadCount(int value) {
    meetingchatJNI.Dialog_unreadCount_set(swigCPtr, this, value);
  }

  public int getUnreadCount() {
    return meetingchatJNI.Dialog_unreadCount_get(swigCPtr, this);
  }

  /**
   * The nested info goes over as its pointer, 0 for null, together with the DialogInfo object
   * itself.
   */
  public void setInfo(DialogInfo value) {
    meetingchatJNI.Dialog_info_set(swigCPtr, this, DialogInfo.getCPtr(value), value);
  }

  public DialogInfo getInfo() {
    // A 0 pointer becomes null. Any other pointer is wrapped with ownership false, so deleting the
    // returned handle never calls delete_DialogInfo.
    long cPtr = meetingchatJNI.Dialog_info_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DialogInfo(cPtr, false);
  }

  public Dialog() {
    this(meetingchatJNI.new_Dialog(), true);
  }
}
