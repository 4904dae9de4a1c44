/*
 * Holds a pointer to a native organizer record and reads or writes its display name, enterprise
 * number and enterprise name as strings through meetingJNI by that pointer. The no-argument
 * constructor creates the record with meetingJNI.new_OrganizerInfo and marks it owned. delete,
 * which finalize also runs, hands an owned pointer to meetingJNI.delete_OrganizerInfo and then
 * sets it to 0.
 */
package com.lanvilio.aqua.meeting.types;

/**
 * Java handle over a native OrganizerInfo; its fields are those of com.lanvilio.aqua.meeting.OrganizerInfo.
 */
public class OrganizerInfo {
  private transient long swigCPtr;
  /**
   * When true, delete passes the pointer to delete_OrganizerInfo; when false, delete only forgets
   * the pointer.
   */
  public transient boolean swigCMemOwn;

  public OrganizerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(OrganizerInfo obj) {
    // A null handle yields 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Clearing the flag before the native call and zeroing the pointer after it make any repeat
    // call do nothing, including the one from finalize.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_OrganizerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setDisplayName(String value) {
    meetingJNI.OrganizerInfo_displayName_set(swigCPtr, this, value);
  }

  public String getDisplayName() {
    return meetingJNI.OrganizerInfo_displayName_get(swigCPtr, this);
  }

  public void setEnterpriseNum(String value) {
    meetingJNI.OrganizerInfo_enterpriseNum_set(swigCPtr, this, value);
  }

  public String getEnterpriseNum() {
    return meetingJNI.OrganizerInfo_enterpriseNum_get(swigCPtr, this);
  }

  public void setEnterpriseName(String value) {
    meetingJNI.OrganizerInfo_enterpriseName_set(swigCPtr, this, value);
  }

  public String getEnterpriseName() {
    return meetingJNI.OrganizerInfo_enterpriseName_get(swigCPtr, this);
  }

  public OrganizerInfo() {
    this(meetingJNI.new_OrganizerInfo(), true);
  }
}
