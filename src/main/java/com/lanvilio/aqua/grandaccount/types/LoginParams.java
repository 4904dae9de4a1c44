/*
 * Wraps a native record of login settings kept entirely on the native side and reached through JNI
 * on swigCPtr. Five fields are strings, type is an int, and useDefaultEnterprise and cloudSpeedup
 * are booleans. Setters write into native memory and getters read back from it, so the Java object
 * holds only the pointer and the ownership flag.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native LoginParams; its fields are those of com.lanvilio.aqua.grand_account.LoginParams.
 */
public class LoginParams {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LoginParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoginParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native record only when owned, and zeroes the pointer in either case, so the
   * finalize that follows does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_LoginParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setUsername(String value) {
    grandaccountJNI.LoginParams_username_set(swigCPtr, this, value);
  }

  public String getUsername() {
    return grandaccountJNI.LoginParams_username_get(swigCPtr, this);
  }

  public void setPassword(String value) {
    grandaccountJNI.LoginParams_password_set(swigCPtr, this, value);
  }

  public String getPassword() {
    return grandaccountJNI.LoginParams_password_get(swigCPtr, this);
  }

  public void setAlgorithm(String value) {
    grandaccountJNI.LoginParams_algorithm_set(swigCPtr, this, value);
  }

  public String getAlgorithm() {
    return grandaccountJNI.LoginParams_algorithm_get(swigCPtr, this);
  }

  public void setThirdPartyDomain(String value) {
    grandaccountJNI.LoginParams_thirdPartyDomain_set(swigCPtr, this, value);
  }

  public String getThirdPartyDomain() {
    return grandaccountJNI.LoginParams_thirdPartyDomain_get(swigCPtr, this);
  }

  public void setEnterpriseDomain(String value) {
    grandaccountJNI.LoginParams_enterpriseDomain_set(swigCPtr, this, value);
  }

  public String getEnterpriseDomain() {
    return grandaccountJNI.LoginParams_enterpriseDomain_get(swigCPtr, this);
  }

  public void setType(int value) {
    // type is a plain int rather than an enum, and the value is passed through without a range
    // check here.
    grandaccountJNI.LoginParams_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return grandaccountJNI.LoginParams_type_get(swigCPtr, this);
  }

  public void setUseDefaultEnterprise(boolean value) {
    // The boolean fields are stored natively, so each get goes through a JNI call rather than
    // reading a Java field.
    grandaccountJNI.LoginParams_useDefaultEnterprise_set(swigCPtr, this, value);
  }

  public boolean getUseDefaultEnterprise() {
    return grandaccountJNI.LoginParams_useDefaultEnterprise_get(swigCPtr, this);
  }

  public void setCloudSpeedup(boolean value) {
    grandaccountJNI.LoginParams_cloudSpeedup_set(swigCPtr, this, value);
  }

  public boolean getCloudSpeedup() {
    return grandaccountJNI.LoginParams_cloudSpeedup_get(swigCPtr, this);
  }

  public LoginParams() {
    // Allocates a fresh native record and owns it, so delete or collection frees it.
    this(grandaccountJNI.new_LoginParams(), true);
  }
}
