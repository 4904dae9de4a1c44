/*
 * Collects the result of a login lookup in a native record: an auth-info record, registration and
 * upgrade flags, WeChat user details and a list of LoginUserInfo entries. Object-valued getters
 * return non-owning wrappers, or null for a zero address. Boolean fields are read and written in
 * native storage on each call.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native LoginUserInfos; its fields are those of com.lanvilio.aqua.grand_account.LoginUserInfos.
 */
public class LoginUserInfos {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LoginUserInfos(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoginUserInfos obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // The native free runs only for an owner; a borrowed wrapper, such as one returned by
    // LoginUserInfosResponse.getData, just zeroes its address.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_LoginUserInfos(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setAuthInfo(LoginAuthInfo value) {
    grandaccountJNI.LoginUserInfos_authInfo_set(swigCPtr, this, LoginAuthInfo.getCPtr(value), value);
  }

  public LoginAuthInfo getAuthInfo() {
    long cPtr = grandaccountJNI.LoginUserInfos_authInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new LoginAuthInfo(cPtr, false);
  }

  public void setHasRegister(boolean value) {
    grandaccountJNI.LoginUserInfos_hasRegister_set(swigCPtr, this, value);
  }

  public boolean getHasRegister() {
    return grandaccountJNI.LoginUserInfos_hasRegister_get(swigCPtr, this);
  }

  public void setUpgraded(boolean value) {
    grandaccountJNI.LoginUserInfos_upgraded_set(swigCPtr, this, value);
  }

  public boolean getUpgraded() {
    return grandaccountJNI.LoginUserInfos_upgraded_get(swigCPtr, this);
  }

  public void setWechatUserInfo(WeChatUserInfo value) {
    grandaccountJNI.LoginUserInfos_wechatUserInfo_set(swigCPtr, this, WeChatUserInfo.getCPtr(value), value);
  }

  public WeChatUserInfo getWechatUserInfo() {
    long cPtr = grandaccountJNI.LoginUserInfos_wechatUserInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new WeChatUserInfo(cPtr, false);
  }

  public LoginUserInfos() {
    this(grandaccountJNI.new_LoginUserInfos(), true);
  }

  /**
   * Returns a non-owning ListLoginUserInfo, or null when native code reports address 0; this class
   * has no matching setter.
   */
  public ListLoginUserInfo getAccountInfos() {
    long cPtr = grandaccountJNI.LoginUserInfos_accountInfos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListLoginUserInfo(cPtr, false);
  }
}
