/*
 * Stores four string settings in a native object addressed by a long pointer. Each one is read and
 * written through its own grandaccountJNI pair rather than kept as a copy in Java. An instance
 * made with the no-argument constructor owns the native object and releases it in delete or
 * finalize. One adopted with ownership false only forgets the address.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native AppAuthParams; its fields are those of com.lanvilio.aqua.grand_account.AppAuthParams.
 */
public class AppAuthParams {
  /**
   * 0 means no native object, and getCPtr then returns 0 just as it does for null.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AppAuthParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AppAuthParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The native delete runs only when the pointer is non-zero and ownership is held.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_AppAuthParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setAppId(String value) {
    grandaccountJNI.AppAuthParams_appId_set(swigCPtr, this, value);
  }

  public String getAppId() {
    return grandaccountJNI.AppAuthParams_appId_get(swigCPtr, this);
  }

  public void setAppSecret(String value) {
    grandaccountJNI.AppAuthParams_appSecret_set(swigCPtr, this, value);
  }

  public String getAppSecret() {
    return grandaccountJNI.AppAuthParams_appSecret_get(swigCPtr, this);
  }

  public void setVersion(String value) {
    grandaccountJNI.AppAuthParams_version_set(swigCPtr, this, value);
  }

  public String getVersion() {
    return grandaccountJNI.AppAuthParams_version_get(swigCPtr, this);
  }

  public void setPlatform(String value) {
    grandaccountJNI.AppAuthParams_platform_set(swigCPtr, this, value);
  }

  public String getPlatform() {
    return grandaccountJNI.AppAuthParams_platform_get(swigCPtr, this);
  }

  public AppAuthParams() {
    this(grandaccountJNI.new_AppAuthParams(), true);
  }
}
