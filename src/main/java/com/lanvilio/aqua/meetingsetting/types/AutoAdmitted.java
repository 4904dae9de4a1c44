/*
 * Holds four native boolean switches (colleague, invitee, host-only invitee and trunk), each with
 * its own getter and setter calling native code directly. Freeing the native record follows the
 * ownership flag given at construction.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * Java handle over a native AutoAdmitted; its fields are those of com.lanvilio.aqua.meeting_setting.AutoAdmitted.
 */
public class AutoAdmitted {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * cMemoryOwn true makes this handle responsible for freeing the record in delete.
   */
  public AutoAdmitted(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AutoAdmitted obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Freeing happens only while the address is nonzero and owned; afterwards the address is zero,
   * so a repeated call, including finalization, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_AutoAdmitted(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setColleague(boolean value) {
    meetingsettingJNI.AutoAdmitted_colleague_set(swigCPtr, this, value);
  }

  public boolean getColleague() {
    return meetingsettingJNI.AutoAdmitted_colleague_get(swigCPtr, this);
  }

  public void setInvitee(boolean value) {
    meetingsettingJNI.AutoAdmitted_invitee_set(swigCPtr, this, value);
  }

  public boolean getInvitee() {
    return meetingsettingJNI.AutoAdmitted_invitee_get(swigCPtr, this);
  }

  public void setOnlyHostInvitee(boolean value) {
    meetingsettingJNI.AutoAdmitted_onlyHostInvitee_set(swigCPtr, this, value);
  }

  public boolean getOnlyHostInvitee() {
    return meetingsettingJNI.AutoAdmitted_onlyHostInvitee_get(swigCPtr, this);
  }

  public void setTrunk(boolean value) {
    meetingsettingJNI.AutoAdmitted_trunk_set(swigCPtr, this, value);
  }

  public boolean getTrunk() {
    return meetingsettingJNI.AutoAdmitted_trunk_get(swigCPtr, this);
  }

  public AutoAdmitted() {
    this(meetingsettingJNI.new_AutoAdmitted(), true);
  }
}
