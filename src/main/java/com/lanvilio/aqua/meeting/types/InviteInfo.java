package com.lanvilio.aqua.meeting.types;

/**
 * Java handle over a native InviteInfo; its fields are those of com.lanvilio.aqua.meeting.InviteInfo.
 */
public class InviteInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public InviteInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(InviteInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_InviteInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setType(int value) {
    meetingJNI.InviteInfo_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return meetingJNI.InviteInfo_type_get(swigCPtr, this);
  }

  public void setParams(String value) {
    meetingJNI.InviteInfo_params_set(swigCPtr, this, value);
  }

  public String getParams() {
    return meetingJNI.InviteInfo_params_get(swigCPtr, this);
  }

  public InviteInfo() {
    this(meetingJNI.new_InviteInfo(), true);
  }
}
