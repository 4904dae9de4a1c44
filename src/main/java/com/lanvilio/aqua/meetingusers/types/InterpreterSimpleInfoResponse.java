/*
 * Wraps a native response that pairs a business code and a message with a list of simple
 * interpreter records. Ownership follows the flag passed to the constructor: a response built here
 * owns its memory, while one built with false does not.
 */
package com.lanvilio.aqua.meetingusers.types;

public class InterpreterSimpleInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public InterpreterSimpleInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(InterpreterSimpleInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_InterpreterSimpleInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingusersJNI.InterpreterSimpleInfoResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * Hands out a non-owning list view, so calling delete on it frees nothing. It returns null if
   * the native side reports address zero.
   */
  public ListInterpreterSimpleInfo getData() {
    long cPtr = meetingusersJNI.InterpreterSimpleInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListInterpreterSimpleInfo(cPtr, false);
  }

  public String getMessage() {
    return meetingusersJNI.InterpreterSimpleInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingusersJNI.InterpreterSimpleInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * Passes the list by address, with null sent as zero. The list object is passed too, which keeps
   * it reachable while the native setter runs.
   */
  public void setData(ListInterpreterSimpleInfo value) {
    meetingusersJNI.InterpreterSimpleInfoResponse_data_set(swigCPtr, this, ListInterpreterSimpleInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingusersJNI.InterpreterSimpleInfoResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native response owned by this wrapper, so finalize releases it if delete is
   * never called.
   */
  public InterpreterSimpleInfoResponse() {
    this(meetingusersJNI.new_InterpreterSimpleInfoResponse(), true);
  }

}
