/*
 * Java handle to a native response holding a boolean result, a bizCode and a message; every
 * accessor reads or writes the native object through its pointer, and delete or finalize frees it
 * only when this handle owns it.
 */
package com.lanvilio.aqua.networkutility.types;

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
   * Idempotent: the pointer is zeroed after the first call, so a later call, including the one
   * from finalize, does nothing; an unowned pointer is dropped without being freed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        networkutilityJNI.delete_BoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setData(boolean value) {
    networkutilityJNI.BoolResponse_data_set(swigCPtr, this, value);
  }

  public boolean getData() {
    return networkutilityJNI.BoolResponse_data_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    networkutilityJNI.BoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return networkutilityJNI.BoolResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    networkutilityJNI.BoolResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return networkutilityJNI.BoolResponse_message_get(swigCPtr, this);
  }

  public BoolResponse() {
    this(networkutilityJNI.new_BoolResponse(), true);
  }

}
