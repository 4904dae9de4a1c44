/*
 * Wraps a native response that has a boolean data field and an int bizCode. Every accessor passes
 * the native address in swigCPtr and this wrapper to entryJNI, so no field value is kept in Java.
 */
package com.lanvilio.aqua.entry.types;

import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native CommonBoolResponse.
 */
public class CommonBoolResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonBoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonBoolResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free and swigCPtr is zeroed after it, so a second call,
   * such as the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        entryJNI.delete_CommonBoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setData(boolean value) {
    entryJNI.CommonBoolResponse_data_set(swigCPtr, this, value);
  }

  public boolean getData() {
    return entryJNI.CommonBoolResponse_data_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    entryJNI.CommonBoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return entryJNI.CommonBoolResponse_bizCode_get(swigCPtr, this);
  }

  public CommonBoolResponse() {
    this(entryJNI.new_CommonBoolResponse(), true);
  }
}
