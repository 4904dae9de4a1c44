/*
 * Pairs a business code and message with a LoginUserInfo payload, all held in one native response
 * record. getData hands back a non-owning LoginUserInfo over the payload, while setData passes the
 * given wrapper's address to native code. The response owns its record only when built by the
 * no-argument constructor.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class LoginUserInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LoginUserInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoginUserInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_LoginUserInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    grandaccountJNI.LoginUserInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return grandaccountJNI.LoginUserInfoResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    grandaccountJNI.LoginUserInfoResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return grandaccountJNI.LoginUserInfoResponse_message_get(swigCPtr, this);
  }

  public void setData(LoginUserInfo value) {
    grandaccountJNI.LoginUserInfoResponse_data_set(swigCPtr, this, LoginUserInfo.getCPtr(value), value);
  }

  public LoginUserInfo getData() {
    // Zero becomes null; the wrapper is built with ownership false, so deleting it never frees the
    // payload.
    long cPtr = grandaccountJNI.LoginUserInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new LoginUserInfo(cPtr, false);
  }

  public LoginUserInfoResponse() {
    this(grandaccountJNI.new_LoginUserInfoResponse(), true);
  }
}
