/*
 * Wraps a native response record with an int business code and a message string, both reached
 * through native calls on the held address. Ownership, set at construction, decides whether delete
 * frees the record. The address is zeroed either way, so later accessor calls pass 0.
 */
package com.lanvilio.aqua.meetingcontrol.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class RecordStateResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordStateResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordStateResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized, so concurrent calls cannot both see an owned, non-zero address and free it
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_RecordStateResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingcontrolJNI.RecordStateResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingcontrolJNI.RecordStateResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingcontrolJNI.RecordStateResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingcontrolJNI.RecordStateResponse_message_get(swigCPtr, this);
  }

  public RecordStateResponse() {
    this(meetingcontrolJNI.new_RecordStateResponse(), true);
  }
}
