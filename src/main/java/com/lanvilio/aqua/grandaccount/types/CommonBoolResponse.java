/*
 * Keeps a business code, a message and a boolean result in a native response object. Every
 * accessor forwards the wrapped pointer to grandaccountJNI, and no value is cached in Java.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class CommonBoolResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Adopts cPtr as is. With cMemoryOwn false, delete will never release it.
   */
  public CommonBoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonBoolResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs at most once per native object: the flag drops before the release call, and the pointer
   * is then set to 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_CommonBoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    grandaccountJNI.CommonBoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return grandaccountJNI.CommonBoolResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    grandaccountJNI.CommonBoolResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return grandaccountJNI.CommonBoolResponse_message_get(swigCPtr, this);
  }

  public void setData(boolean value) {
    grandaccountJNI.CommonBoolResponse_data_set(swigCPtr, this, value);
  }

  public boolean getData() {
    return grandaccountJNI.CommonBoolResponse_data_get(swigCPtr, this);
  }

  /**
   * Owns the new native response, so delete or collection releases it.
   */
  public CommonBoolResponse() {
    this(grandaccountJNI.new_CommonBoolResponse(), true);
  }
}
