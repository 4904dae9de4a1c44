/*
 * Holds a pointer to a native member record with a user id and a display name, both read and
 * written through meetingchatJNI. Handles built by the no-argument constructor own their record
 * and release it once through delete_MemberSimpleInfo.
 */
package com.lanvilio.aqua.meetingchat.types;

/**
 * Java handle over a native MemberSimpleInfo; its fields are those of com.lanvilio.aqua.meeting_chat.MemberSimpleInfo.
 */
public class MemberSimpleInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete later reaches delete_MemberSimpleInfo;
   * ListMemberSimpleInfo.get builds these handles with false, while set and remove build them with
   * true.
   */
  public MemberSimpleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MemberSimpleInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // A handle that does not own its record, or was already deleted, only has its pointer zeroed
    // or is left as it is.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingchatJNI.delete_MemberSimpleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setUserId(int value) {
    meetingchatJNI.MemberSimpleInfo_userId_set(swigCPtr, this, value);
  }

  public int getUserId() {
    return meetingchatJNI.MemberSimpleInfo_userId_get(swigCPtr, this);
  }

  public void setDisplayName(String value) {
    meetingchatJNI.MemberSimpleInfo_displayName_set(swigCPtr, this, value);
  }

  public String getDisplayName() {
    return meetingchatJNI.MemberSimpleInfo_displayName_get(swigCPtr, this);
  }

  public MemberSimpleInfo() {
    this(meetingchatJNI.new_MemberSimpleInfo(), true);
  }
}
