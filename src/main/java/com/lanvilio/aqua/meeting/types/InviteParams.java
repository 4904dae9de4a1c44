/*
 * Holds a native block of two invite flags and an upgrade number behind a raw address, and each
 * getter and setter passes that address and this object to meetingJNI. Objects from the
 * no-argument constructor own their native memory. Those returned by InviteUserMessage.getParams()
 * do not.
 */
package com.lanvilio.aqua.meeting.types;

/**
 * Java handle over a native InviteParams; its fields are those of com.lanvilio.aqua.meeting.InviteParams.
 */
public class InviteParams {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public InviteParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to address 0, the value InviteUserMessage.setParams passes for a null argument.
   */
  public static long getCPtr(InviteParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so a direct call and finalize() cannot both reach native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_InviteParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setAutoAnswer(boolean value) {
    meetingJNI.InviteParams_autoAnswer_set(swigCPtr, this, value);
  }

  public boolean getAutoAnswer() {
    return meetingJNI.InviteParams_autoAnswer_get(swigCPtr, this);
  }

  public void setOnlyCTIEndpoint(boolean value) {
    meetingJNI.InviteParams_onlyCTIEndpoint_set(swigCPtr, this, value);
  }

  public boolean getOnlyCTIEndpoint() {
    return meetingJNI.InviteParams_onlyCTIEndpoint_get(swigCPtr, this);
  }

  public void setUpgradeNumber(String value) {
    meetingJNI.InviteParams_upgradeNumber_set(swigCPtr, this, value);
  }

  public String getUpgradeNumber() {
    return meetingJNI.InviteParams_upgradeNumber_get(swigCPtr, this);
  }

  public InviteParams() {
    this(meetingJNI.new_InviteParams(), true);
  }
}
