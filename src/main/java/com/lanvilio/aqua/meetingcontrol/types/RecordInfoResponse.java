/*
 * Wraps a native response record exposing an int business code and a message string through native
 * get and set calls on its address. Owned handles come from the no-argument constructor, and
 * delete frees the record only while owned and then zeros the address.
 */
package com.lanvilio.aqua.meetingcontrol.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class RecordInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native free, so a finalize running after an explicit
      // delete cannot free the record again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_RecordInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingcontrolJNI.RecordInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingcontrolJNI.RecordInfoResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingcontrolJNI.RecordInfoResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingcontrolJNI.RecordInfoResponse_message_get(swigCPtr, this);
  }

  public RecordInfoResponse() {
    this(meetingcontrolJNI.new_RecordInfoResponse(), true);
  }
}
