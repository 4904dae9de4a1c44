/*
 * Wraps a native response record exposing an int business code and a message string, both read and
 * written through native calls on the held address. delete frees the record only when this handle
 * owns it and then zeros the address, so later delete calls do nothing. finalize repeats delete as
 * a fallback.
 */
package com.lanvilio.aqua.meetingcontrol.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class LiveStreamInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Adopts an existing address; pass cMemoryOwn true only when this handle should free it.
   */
  public LiveStreamInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LiveStreamInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_LiveStreamInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingcontrolJNI.LiveStreamInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingcontrolJNI.LiveStreamInfoResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingcontrolJNI.LiveStreamInfoResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingcontrolJNI.LiveStreamInfoResponse_message_get(swigCPtr, this);
  }

  public LiveStreamInfoResponse() {
    this(meetingcontrolJNI.new_LiveStreamInfoResponse(), true);
  }
}
