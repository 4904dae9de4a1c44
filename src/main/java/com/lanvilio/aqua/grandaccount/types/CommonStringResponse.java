/*
 * Stores a business code, a message and a string result in a native response object. Getters and
 * setters pass the wrapped pointer to grandaccountJNI, so each read goes to the native side.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class CommonStringResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Ownership comes from the caller: true makes delete release cPtr.
   */
  public CommonStringResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonStringResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * After the first call swigCPtr is 0, so later calls, including the one from finalize, do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_CommonStringResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    grandaccountJNI.CommonStringResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return grandaccountJNI.CommonStringResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    grandaccountJNI.CommonStringResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return grandaccountJNI.CommonStringResponse_message_get(swigCPtr, this);
  }

  public void setData(String value) {
    grandaccountJNI.CommonStringResponse_data_set(swigCPtr, this, value);
  }

  public String getData() {
    return grandaccountJNI.CommonStringResponse_data_get(swigCPtr, this);
  }

  /**
   * Allocates a new native response and owns it.
   */
  public CommonStringResponse() {
    this(grandaccountJNI.new_CommonStringResponse(), true);
  }
}
