/*
 * Holds a native record of three strings, third-party id, nick name and country code, each
 * accessed through grandaccountJNI.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native WeChatUserInfo; its fields are those of com.lanvilio.aqua.grand_account.WeChatUserInfo.
 */
public class WeChatUserInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing address; with cMemoryOwn true, delete or finalize will free it.
   */
  public WeChatUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * WechatUserInfo is a separate class with its own grandaccountJNI functions, so its handles are
   * a different type from these.
   */
  public static long getCPtr(WeChatUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the free, so no later delete reaches the native free again.
        swigCMemOwn = false;
        grandaccountJNI.delete_WeChatUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setThirdPartyId(String value) {
    grandaccountJNI.WeChatUserInfo_thirdPartyId_set(swigCPtr, this, value);
  }

  public String getThirdPartyId() {
    return grandaccountJNI.WeChatUserInfo_thirdPartyId_get(swigCPtr, this);
  }

  public void setNickName(String value) {
    grandaccountJNI.WeChatUserInfo_nickName_set(swigCPtr, this, value);
  }

  public String getNickName() {
    return grandaccountJNI.WeChatUserInfo_nickName_get(swigCPtr, this);
  }

  public void setCountryCode(String value) {
    grandaccountJNI.WeChatUserInfo_countryCode_set(swigCPtr, this, value);
  }

  public String getCountryCode() {
    return grandaccountJNI.WeChatUserInfo_countryCode_get(swigCPtr, this);
  }

  public WeChatUserInfo() {
    this(grandaccountJNI.new_WeChatUserInfo(), true);
  }
}
