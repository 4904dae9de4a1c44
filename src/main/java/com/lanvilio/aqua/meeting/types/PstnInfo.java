/*
 * Holds a pointer to a native PstnInfo record and reads or writes its location and number strings
 * through meetingJNI by that pointer. Records made by the no-argument constructor are owned and
 * are released once through delete_PstnInfo, from delete or from finalize.
 */
package com.lanvilio.aqua.meeting.types;

/**
 * Java handle over a native PstnInfo; its fields are those of com.lanvilio.aqua.meeting.PstnInfo.
 */
public class PstnInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PstnInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PstnInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that a user call and the finalizer cannot both see the owned flag set and
   * release the record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_PstnInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setLocation(String value) {
    meetingJNI.PstnInfo_location_set(swigCPtr, this, value);
  }

  public String getLocation() {
    return meetingJNI.PstnInfo_location_get(swigCPtr, this);
  }

  public void setNumber(String value) {
    meetingJNI.PstnInfo_number_set(swigCPtr, this, value);
  }

  public String getNumber() {
    return meetingJNI.PstnInfo_number_get(swigCPtr, this);
  }

  /**
   * Creates the native record and takes ownership of it, so this handle's delete releases it.
   */
  public PstnInfo() {
    this(meetingJNI.new_PstnInfo(), true);
  }
}
