/*
 * Holds push-binding settings natively: a bind flag, an integer status and seven string fields.
 * Each is read and written through its own grandaccountJNI getter and setter with the wrapped
 * pointer. Nothing is kept on the Java side besides the pointer and the ownership flag, so two
 * wrappers around one pointer see the same values. The no-argument constructor allocates and owns
 * the native object, which delete or finalize releases once.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native BindPushInfo; its fields are those of com.lanvilio.aqua.grand_account.BindPushInfo.
 */
public class BindPushInfo {
  private transient long swigCPtr;
  /**
   * Being public, it can be changed from outside. When it is false, delete skips
   * delete_BindPushInfo and only zeroes the pointer.
   */
  public transient boolean swigCMemOwn;

  public BindPushInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for null, so native calls receive an absent object as a zero address.
   */
  public static long getCPtr(BindPushInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared first and the pointer zeroed last, which makes a second call a no-op
   * whether it comes from user code or from finalize.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_BindPushInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBind(boolean value) {
    grandaccountJNI.BindPushInfo_bind_set(swigCPtr, this, value);
  }

  public boolean getBind() {
    return grandaccountJNI.BindPushInfo_bind_get(swigCPtr, this);
  }

  public void setLanguage(String value) {
    grandaccountJNI.BindPushInfo_language_set(swigCPtr, this, value);
  }

  public String getLanguage() {
    return grandaccountJNI.BindPushInfo_language_get(swigCPtr, this);
  }

  public void setApnsToken(String value) {
    grandaccountJNI.BindPushInfo_apnsToken_set(swigCPtr, this, value);
  }

  public String getApnsToken() {
    return grandaccountJNI.BindPushInfo_apnsToken_get(swigCPtr, this);
  }

  public void setEnv(String value) {
    grandaccountJNI.BindPushInfo_env_set(swigCPtr, this, value);
  }

  public String getEnv() {
    return grandaccountJNI.BindPushInfo_env_get(swigCPtr, this);
  }

  public void setThirdPartyToken(String value) {
    grandaccountJNI.BindPushInfo_thirdPartyToken_set(swigCPtr, this, value);
  }

  public String getThirdPartyToken() {
    return grandaccountJNI.BindPushInfo_thirdPartyToken_get(swigCPtr, this);
  }

  public void setService(String value) {
    grandaccountJNI.BindPushInfo_service_set(swigCPtr, this, value);
  }

  public String getService() {
    return grandaccountJNI.BindPushInfo_service_get(swigCPtr, this);
  }

  /**
   * voipEnable is carried as a String, not a boolean, in both directions.
   */
  public void setVoipEnable(String value) {
    grandaccountJNI.BindPushInfo_voipEnable_set(swigCPtr, this, value);
  }

  public String getVoipEnable() {
    return grandaccountJNI.BindPushInfo_voipEnable_get(swigCPtr, this);
  }

  public void setAppId(String value) {
    grandaccountJNI.BindPushInfo_appId_set(swigCPtr, this, value);
  }

  public String getAppId() {
    return grandaccountJNI.BindPushInfo_appId_get(swigCPtr, this);
  }

  public void setStatus(int value) {
    grandaccountJNI.BindPushInfo_status_set(swigCPtr, this, value);
  }

  public int getStatus() {
    return grandaccountJNI.BindPushInfo_status_get(swigCPtr, this);
  }

  public BindPushInfo() {
    this(grandaccountJNI.new_BindPushInfo(), true);
  }
}
