/*
 * Wraps a native record with five string fields, principle, realm, type, algorithm and credential,
 * each with a set/get pair that goes through JNI on swigCPtr. No value is cached in Java, so a
 * getter reports the current native state, including changes made by native code. Ownership
 * follows the usual rule: the no-argument constructor owns, and the pointer constructor owns only
 * when cMemoryOwn is true.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native LoginAuthInfo; its fields are those of com.lanvilio.aqua.grand_account.LoginAuthInfo.
 */
public class LoginAuthInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LoginAuthInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoginAuthInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * After this returns, getters and setters pass pointer 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_LoginAuthInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setPrinciple(String value) {
    // this is passed along with the pointer so the wrapper cannot be finalized while the call
    // runs.
    grandaccountJNI.LoginAuthInfo_principle_set(swigCPtr, this, value);
  }

  public String getPrinciple() {
    return grandaccountJNI.LoginAuthInfo_principle_get(swigCPtr, this);
  }

  public void setRealm(String value) {
    grandaccountJNI.LoginAuthInfo_realm_set(swigCPtr, this, value);
  }

  public String getRealm() {
    return grandaccountJNI.LoginAuthInfo_realm_get(swigCPtr, this);
  }

  public void setType(String value) {
    grandaccountJNI.LoginAuthInfo_type_set(swigCPtr, this, value);
  }

  public String getType() {
    return grandaccountJNI.LoginAuthInfo_type_get(swigCPtr, this);
  }

  public void setAlgorithm(String value) {
    grandaccountJNI.LoginAuthInfo_algorithm_set(swigCPtr, this, value);
  }

  public String getAlgorithm() {
    return grandaccountJNI.LoginAuthInfo_algorithm_get(swigCPtr, this);
  }

  public void setCredential(String value) {
    grandaccountJNI.LoginAuthInfo_credential_set(swigCPtr, this, value);
  }

  public String getCredential() {
    return grandaccountJNI.LoginAuthInfo_credential_get(swigCPtr, this);
  }

  public LoginAuthInfo() {
    // Allocates a fresh native record and takes ownership of it.
    this(grandaccountJNI.new_LoginAuthInfo(), true);
  }
}
