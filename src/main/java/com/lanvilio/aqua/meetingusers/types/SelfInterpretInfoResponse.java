/*
 * Holds a native response record with a business code, a message and an InterpreterInfo payload,
 * each read or written through meetingusersJNI using the stored address. The no-argument
 * constructor allocates and owns a new record, and delete frees it only when owned.
 */
package com.lanvilio.aqua.meetingusers.types;

public class SelfInterpretInfoResponse {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public SelfInterpretInfoResponse(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(SelfInterpretInfoResponse obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_SelfInterpretInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingusersJNI.SelfInterpretInfoResponse_bizCode_get(swigCPtr, this);
  }

  public InterpreterInfo getData() {
    long cPtr = meetingusersJNI.SelfInterpretInfoResponse_data_get(swigCPtr, this);
    // A zero address yields null; otherwise the wrapper is created without ownership, so deleting
    // it never frees the native data.
    return (cPtr == 0) ? null : new InterpreterInfo(cPtr, false);
  }

  public String getMessage() {
    return meetingusersJNI.SelfInterpretInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingusersJNI.SelfInterpretInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(InterpreterInfo value) {
    // A null value is passed as address 0.
    meetingusersJNI.SelfInterpretInfoResponse_data_set(swigCPtr, this, InterpreterInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingusersJNI.SelfInterpretInfoResponse_message_set(swigCPtr, this, value);
  }

  public SelfInterpretInfoResponse() {
    this(meetingusersJNI.new_SelfInterpretInfoResponse(), true);
  }

}
