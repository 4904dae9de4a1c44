/*
 * Keeps only a native address; nested members are returned as fresh wrappers over the address each
 * native getter reports.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native SsoAuthInfo; its fields are those of com.lanvilio.aqua.grand_account.SsoAuthInfo.
 */
public class SsoAuthInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SsoAuthInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SsoAuthInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_SsoAuthInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setAuthInfo(LoginAuthInfo value) {
    // A null value sends address 0, and the Java object is passed too, keeping it reachable for
    // the call.
    grandaccountJNI.SsoAuthInfo_authInfo_set(swigCPtr, this, LoginAuthInfo.getCPtr(value), value);
  }

  public LoginAuthInfo getAuthInfo() {
    long cPtr = grandaccountJNI.SsoAuthInfo_authInfo_get(swigCPtr, this);
    // Built with cMemoryOwn false, so the returned wrapper's delete only zeroes its own pointer
    // and never frees the nested record.
    return (cPtr == 0) ? null : new LoginAuthInfo(cPtr, false);
  }

  public SsoAuthInfo() {
    this(grandaccountJNI.new_SsoAuthInfo(), true);
  }

  public ListLoginUserInfo getAccountInfos() {
    long cPtr = grandaccountJNI.SsoAuthInfo_accountInfos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListLoginUserInfo(cPtr, false);
  }
}
