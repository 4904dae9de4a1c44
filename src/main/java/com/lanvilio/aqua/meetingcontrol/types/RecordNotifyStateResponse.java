/*
 * Holds the address of a native response record and forwards its business code and message to
 * native getters and setters. delete frees the record only when this handle owns it, which is
 * always the case after the no-argument constructor and is the case after the two-argument
 * constructor when cMemoryOwn is true.
 */
package com.lanvilio.aqua.meetingcontrol.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class RecordNotifyStateResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordNotifyStateResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a null handle turns into a null native address when passed on.
   */
  public static long getCPtr(RecordNotifyStateResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_RecordNotifyStateResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingcontrolJNI.RecordNotifyStateResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingcontrolJNI.RecordNotifyStateResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingcontrolJNI.RecordNotifyStateResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingcontrolJNI.RecordNotifyStateResponse_message_get(swigCPtr, this);
  }

  public RecordNotifyStateResponse() {
    this(meetingcontrolJNI.new_RecordNotifyStateResponse(), true);
  }
}
