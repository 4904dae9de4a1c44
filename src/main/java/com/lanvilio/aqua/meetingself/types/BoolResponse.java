/*
 * Wraps a native response holding an int bizCode, a String message and a boolean data flag. Each
 * accessor forwards the stored address to meetingselfJNI, and delete frees the native response
 * only when this wrapper owns it.
 */
package com.lanvilio.aqua.meetingself.types;

/**
 * Java handle over a native BoolResponse.
 */
public class BoolResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BoolResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership before the native free and zeroes the address after, so repeat calls and
   * finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingselfJNI.delete_BoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingselfJNI.BoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingselfJNI.BoolResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingselfJNI.BoolResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingselfJNI.BoolResponse_message_get(swigCPtr, this);
  }

  public void setData(boolean value) {
    meetingselfJNI.BoolResponse_data_set(swigCPtr, this, value);
  }

  public boolean getData() {
    return meetingselfJNI.BoolResponse_data_get(swigCPtr, this);
  }

  /**
   * Allocates a new native response owned by this wrapper.
   */
  public BoolResponse() {
    this(meetingselfJNI.new_BoolResponse(), true);
  }
}
