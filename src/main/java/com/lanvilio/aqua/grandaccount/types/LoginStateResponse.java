/*
 * Wraps a native response record whose business code, message and login-state value live in native
 * memory and are read and written through grandaccountJNI. A wrapper made by the no-argument
 * constructor owns its record and frees it on delete or finalization. The state crosses as an int
 * that LoginState converts both ways.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class LoginStateResponse {
  /**
   * Native address of the record; zero once delete has run.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LoginStateResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoginStateResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * May run more than once: the ownership flag is cleared before the native free and the pointer
   * zeroed after it, so a second call, including the finalizer's, frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_LoginStateResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    grandaccountJNI.LoginStateResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return grandaccountJNI.LoginStateResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    grandaccountJNI.LoginStateResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return grandaccountJNI.LoginStateResponse_message_get(swigCPtr, this);
  }

  public void setData(LoginState value) {
    // A null value throws NullPointerException here, before any native call.
    grandaccountJNI.LoginStateResponse_data_set(swigCPtr, this, value.swigValue());
  }

  public LoginState getData() {
    return LoginState.swigToEnum(grandaccountJNI.LoginStateResponse_data_get(swigCPtr, this));
  }

  public LoginStateResponse() {
    this(grandaccountJNI.new_LoginStateResponse(), true);
  }
}
