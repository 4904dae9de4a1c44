/*
 * Wraps a native response that holds a numeric business code, a message and a list of full
 * interpreter records. It uses the same address-and-ownership scheme as the record wrappers, so
 * delete frees only responses this side allocated.
 */
package com.lanvilio.aqua.meetingusers.types;

public class InterpreterInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public InterpreterInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(InterpreterInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_InterpreterInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingusersJNI.InterpreterInfoResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * Returns a list view marked as not owning its memory, so deleting the view frees nothing. It
   * returns null when the native side reports address zero.
   */
  public ListInterpreterInfo getData() {
    long cPtr = meetingusersJNI.InterpreterInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListInterpreterInfo(cPtr, false);
  }

  public String getMessage() {
    return meetingusersJNI.InterpreterInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingusersJNI.InterpreterInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * The list is passed by address, with null sent as zero, together with the wrapper, which keeps
   * it reachable during the call.
   */
  public void setData(ListInterpreterInfo value) {
    meetingusersJNI.InterpreterInfoResponse_data_set(swigCPtr, this, ListInterpreterInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingusersJNI.InterpreterInfoResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native response owned by this wrapper.
   */
  public InterpreterInfoResponse() {
    this(meetingusersJNI.new_InterpreterInfoResponse(), true);
  }

}
