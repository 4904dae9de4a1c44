/*
 * Holds the inputs of a third-party login in a native record: username, password, party id, two
 * URLs, an enterprise domain and a cloud speed-up flag. Each accessor forwards the record's
 * address and the wrapper itself to grandaccountJNI, so values are stored natively and no field is
 * kept in Java. A wrapper owns its record only when made by the no-argument constructor or built
 * with cMemoryOwn true, and only an owner frees it.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native LoginThirdPartyParams; its fields are those of com.lanvilio.aqua.grand_account.LoginThirdPartyParams.
 */
public class LoginThirdPartyParams {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Takes an existing native address; with cMemoryOwn false the record is borrowed and delete will
   * only forget the pointer.
   */
  public LoginThirdPartyParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so callers can pass a missing object as address 0 instead of failing.
   */
  public static long getCPtr(LoginThirdPartyParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_LoginThirdPartyParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setUsername(String value) {
    // Passing this alongside the address keeps the wrapper reachable during the native call, so
    // its finalizer cannot free the record midway.
    grandaccountJNI.LoginThirdPartyParams_username_set(swigCPtr, this, value);
  }

  public String getUsername() {
    return grandaccountJNI.LoginThirdPartyParams_username_get(swigCPtr, this);
  }

  public void setPassword(String value) {
    grandaccountJNI.LoginThirdPartyParams_password_set(swigCPtr, this, value);
  }

  public String getPassword() {
    return grandaccountJNI.LoginThirdPartyParams_password_get(swigCPtr, this);
  }

  public void setPartyId(String value) {
    grandaccountJNI.LoginThirdPartyParams_partyId_set(swigCPtr, this, value);
  }

  public String getPartyId() {
    return grandaccountJNI.LoginThirdPartyParams_partyId_get(swigCPtr, this);
  }

  public void setAuthUrl(String value) {
    grandaccountJNI.LoginThirdPartyParams_authUrl_set(swigCPtr, this, value);
  }

  public String getAuthUrl() {
    return grandaccountJNI.LoginThirdPartyParams_authUrl_get(swigCPtr, this);
  }

  public void setSimpleUrl(String value) {
    grandaccountJNI.LoginThirdPartyParams_simpleUrl_set(swigCPtr, this, value);
  }

  public String getSimpleUrl() {
    return grandaccountJNI.LoginThirdPartyParams_simpleUrl_get(swigCPtr, this);
  }

  public void setEnterpriseDomain(String value) {
    grandaccountJNI.LoginThirdPartyParams_enterpriseDomain_set(swigCPtr, this, value);
  }

  public String getEnterpriseDomain() {
    return grandaccountJNI.LoginThirdPartyParams_enterpriseDomain_get(swigCPtr, this);
  }

  public void setCloudSpeedup(boolean value) {
    grandaccountJNI.LoginThirdPartyParams_cloudSpeedup_set(swigCPtr, this, value);
  }

  public boolean getCloudSpeedup() {
    return grandaccountJNI.LoginThirdPartyParams_cloudSpeedup_get(swigCPtr, this);
  }

  public LoginThirdPartyParams() {
    this(grandaccountJNI.new_LoginThirdPartyParams(), true);
  }
}
