/*
 * Holds a pointer to a native record that describes one chat participant: user id, role, endpoint
 * type, display name, subject id, and lobby and leave flags. Enum fields cross as ints, converted
 * with swigValue on the way in and swigToEnum on the way out; the other fields pass through
 * unchanged. Owned records are released once through delete_DialogInfo.
 */
package com.lanvilio.aqua.meetingchat.types;

/**
 * Java handle over a native DialogInfo; its fields are those of com.lanvilio.aqua.meeting_chat.DialogInfo.
 */
public class DialogInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DialogInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DialogInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingchatJNI.delete_DialogInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setUserId(int value) {
    meetingchatJNI.DialogInfo_userId_set(swigCPtr, this, value);
  }

  public int getUserId() {
    return meetingchatJNI.DialogInfo_userId_get(swigCPtr, this);
  }

  public void setRole(UserRole value) {
    // A null role throws NullPointerException here, before anything reaches the native side.
    meetingchatJNI.DialogInfo_role_set(swigCPtr, this, value.swigValue());
  }

  public UserRole getRole() {
    // UserRole covers 0 to 4, so a stored 4 yields Audience, while a stored 5 makes swigToEnum
    // throw IllegalArgumentException.
    return UserRole.swigToEnum(meetingchatJNI.DialogInfo_role_get(swigCPtr, this));
  }

  public void setEndpointType(UserEndpointType value) {
    // As with the role, a null value fails on swigValue before the native call.
    meetingchatJNI.DialogInfo_endpointType_set(swigCPtr, this, value.swigValue());
  }

  public UserEndpointType getEndpointType() {
    // An int with no matching UserEndpointType constant makes swigToEnum throw rather than return
    // null.
    return UserEndpointType.swigToEnum(meetingchatJNI.DialogInfo_endpointType_get(swigCPtr, this));
  }

  public void setDisplayName(String value) {
    meetingchatJNI.DialogInfo_displayName_set(swigCPtr, this, value);
  }

  public String getDisplayName() {
    return meetingchatJNI.DialogInfo_displayName_get(swigCPtr, this);
  }

  public void setSubjectId(String value) {
    meetingchatJNI.DialogInfo_subjectId_set(swigCPtr, this, value);
  }

  public String getSubjectId() {
    return meetingchatJNI.DialogInfo_subjectId_get(swigCPtr, this);
  }

  public void setIsInLobby(boolean value) {
    meetingchatJNI.DialogInfo_isInLobby_set(swigCPtr, this, value);
  }

  public boolean getIsInLobby() {
    return meetingchatJNI.DialogInfo_isInLobby_get(swigCPtr, this);
  }

  public void setIsLeave(boolean value) {
    meetingchatJNI.DialogInfo_isLeave_set(swigCPtr, this, value);
  }

  public boolean getIsLeave() {
    return meetingchatJNI.DialogInfo_isLeave_get(swigCPtr, this);
  }

  public DialogInfo() {
    this(meetingchatJNI.new_DialogInfo(), true);
  }
}
