/*
 * Holds a pointer to a native response record and exposes its int bizCode and string message
 * through meetingcontrolJNI. Handles made by the no-argument constructor own their record, and
 * delete or finalize releases it once through delete_BarrageInfoResponse.
 */
package com.lanvilio.aqua.meetingcontrol.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class BarrageInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BarrageInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BarrageInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // A zero pointer marks a handle already deleted, so later calls, including the finalizer's,
    // return at once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_BarrageInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    // The code is stored as given; this class attaches no meaning to particular values.
    meetingcontrolJNI.BarrageInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingcontrolJNI.BarrageInfoResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingcontrolJNI.BarrageInfoResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingcontrolJNI.BarrageInfoResponse_message_get(swigCPtr, this);
  }

  public BarrageInfoResponse() {
    this(meetingcontrolJNI.new_BarrageInfoResponse(), true);
  }
}
