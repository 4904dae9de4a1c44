/*
 * Holds a native record with three string fields, third-party id, nick name and country code, all
 * read and written through grandaccountJNI.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native WechatUserInfo; its fields are those of com.lanvilio.aqua.grand_account.WechatUserInfo.
 */
public class WechatUserInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Adopts an address as given; cMemoryOwn decides whether delete will free it.
   */
  public WechatUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WechatUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // A zero address means the record was already deleted or never set, so nothing happens.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_WechatUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setThirdPartyId(String value) {
    grandaccountJNI.WechatUserInfo_thirdPartyId_set(swigCPtr, this, value);
  }

  public String getThirdPartyId() {
    return grandaccountJNI.WechatUserInfo_thirdPartyId_get(swigCPtr, this);
  }

  public void setNickName(String value) {
    grandaccountJNI.WechatUserInfo_nickName_set(swigCPtr, this, value);
  }

  public String getNickName() {
    return grandaccountJNI.WechatUserInfo_nickName_get(swigCPtr, this);
  }

  public void setCountryCode(String value) {
    grandaccountJNI.WechatUserInfo_countryCode_set(swigCPtr, this, value);
  }

  public String getCountryCode() {
    return grandaccountJNI.WechatUserInfo_countryCode_get(swigCPtr, this);
  }

  public WechatUserInfo() {
    // Allocates a new native record owned by this wrapper; it differs from WeChatUserInfo only in
    // which grandaccountJNI functions it calls.
    this(grandaccountJNI.new_WechatUserInfo(), true);
  }
}
