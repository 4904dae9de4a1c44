/*
 * Carries a business code, message and LoginUserInfos payload in one native response record, read
 * and written through grandaccountJNI. The payload getter wraps the returned address without
 * ownership, so only the response itself, when it owns its record, frees native memory through
 * delete or finalization.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class LoginUserInfosResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LoginUserInfosResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoginUserInfosResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_LoginUserInfosResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    grandaccountJNI.LoginUserInfosResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return grandaccountJNI.LoginUserInfosResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    grandaccountJNI.LoginUserInfosResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return grandaccountJNI.LoginUserInfosResponse_message_get(swigCPtr, this);
  }

  public void setData(LoginUserInfos value) {
    // LoginUserInfos.getCPtr maps a null payload to address 0 before the call; the wrapper
    // argument is passed as well.
    grandaccountJNI.LoginUserInfosResponse_data_set(swigCPtr, this, LoginUserInfos.getCPtr(value), value);
  }

  public LoginUserInfos getData() {
    long cPtr = grandaccountJNI.LoginUserInfosResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new LoginUserInfos(cPtr, false);
  }

  public LoginUserInfosResponse() {
    // Creates the native record and marks this wrapper its owner.
    this(grandaccountJNI.new_LoginUserInfosResponse(), true);
  }
}
