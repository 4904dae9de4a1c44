/*
 * Wraps the address of a native invite record and forwards every accessor to meetingJNI with that
 * address and this object. swigCMemOwn decides whether delete(), called directly or from
 * finalize(), frees the native record. The no-argument constructor allocates a record that it
 * owns.
 */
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

  /**
   * Zeroes the pointer even for non-owning wrappers, so later calls do nothing.
   */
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

  /**
   * A null value throws NullPointerException before any native call.
   */
  public void setType(InviteType value) {
    meetingJNI.InviteInfo_type_set(swigCPtr, this, value.swigValue());
  }

  /**
   * An unlisted code from native throws IllegalArgumentException.
   */
  public InviteType getType() {
    return InviteType.swigToEnum(meetingJNI.InviteInfo_type_get(swigCPtr, this));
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

  public void setContacts(com.lanvilio.aqua.common.types.ListString value) {
    meetingJNI.InviteInfo_contacts_set(swigCPtr, this, com.lanvilio.aqua.common.types.ListString.getCPtr(value), value);
  }
}
