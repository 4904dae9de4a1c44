/*
 * Every field read or write goes to grandaccountJNI with the stored native address and this
 * object. No field is cached or checked in Java, so getters report the native value and setters
 * pass arguments unchanged. The no-argument constructor allocates and owns a new record; a record
 * adopted through the two-argument constructor is freed by delete only if cMemoryOwn was true.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native ThirdPartyAccountHistoryParam; its fields are those of com.lanvilio.aqua.grand_account.ThirdPartyAccountHistoryParam.
 */
public class ThirdPartyAccountHistoryParam {
  /**
   * Native address of the record, set to 0 by delete; every accessor passes it to grandaccountJNI.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the native record or only forgets its address.
   */
  public transient boolean swigCMemOwn;

  /**
   * Adopts an existing address without allocating; with cMemoryOwn true this object becomes
   * responsible for freeing it.
   */
  public ThirdPartyAccountHistoryParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ThirdPartyAccountHistoryParam obj) {
    // Lets other wrappers pass this record to native calls; a null handle becomes address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // A zero address means there is nothing left to free, so repeated calls return at once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before freeing, so this wrapper calls the native free once at most.
        swigCMemOwn = false;
        grandaccountJNI.delete_ThirdPartyAccountHistoryParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setDispatcherHost(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_dispatcherHost_set(swigCPtr, this, value);
  }

  public String getDispatcherHost() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_dispatcherHost_get(swigCPtr, this);
  }

  public void setProxyHost(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_proxyHost_set(swigCPtr, this, value);
  }

  public String getProxyHost() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_proxyHost_get(swigCPtr, this);
  }

  public void setProxyPort(int value) {
    // No range check here: a value outside 0 to 65535 reaches the native field as given.
    grandaccountJNI.ThirdPartyAccountHistoryParam_proxyPort_set(swigCPtr, this, value);
  }

  public int getProxyPort() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_proxyPort_get(swigCPtr, this);
  }

  public void setDomain(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_domain_set(swigCPtr, this, value);
  }

  public String getDomain() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_domain_get(swigCPtr, this);
  }

  public void setEnterpriseNumber(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_enterpriseNumber_set(swigCPtr, this, value);
  }

  public String getEnterpriseNumber() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_enterpriseNumber_get(swigCPtr, this);
  }

  public void setUsername(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_username_set(swigCPtr, this, value);
  }

  public String getUsername() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_username_get(swigCPtr, this);
  }

  public void setPrinciple(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_principle_set(swigCPtr, this, value);
  }

  public String getPrinciple() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_principle_get(swigCPtr, this);
  }

  public void setPassword(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_password_set(swigCPtr, this, value);
  }

  public String getPassword() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_password_get(swigCPtr, this);
  }

  public void setAlgorithm(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_algorithm_set(swigCPtr, this, value);
  }

  public String getAlgorithm() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_algorithm_get(swigCPtr, this);
  }

  public void setEncPassword(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_encPassword_set(swigCPtr, this, value);
  }

  public String getEncPassword() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_encPassword_get(swigCPtr, this);
  }

  public void setPartyId(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_partyId_set(swigCPtr, this, value);
  }

  public String getPartyId() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_partyId_get(swigCPtr, this);
  }

  public void setAuthUrl(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_authUrl_set(swigCPtr, this, value);
  }

  public String getAuthUrl() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_authUrl_get(swigCPtr, this);
  }

  public void setUserPath(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_userPath_set(swigCPtr, this, value);
  }

  public String getUserPath() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_userPath_get(swigCPtr, this);
  }

  public void setUserInfo(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_userInfo_set(swigCPtr, this, value);
  }

  public String getUserInfo() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_userInfo_get(swigCPtr, this);
  }

  public void setTimeStamp(long value) {
    // The long is stored as given; this class fixes no unit or epoch for it.
    grandaccountJNI.ThirdPartyAccountHistoryParam_timeStamp_set(swigCPtr, this, value);
  }

  public long getTimeStamp() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_timeStamp_get(swigCPtr, this);
  }

  public void setRefreshToken(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_refreshToken_set(swigCPtr, this, value);
  }

  public String getRefreshToken() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_refreshToken_get(swigCPtr, this);
  }

  public ThirdPartyAccountHistoryParam() {
    // Allocates a native record that this object owns and frees on delete.
    this(grandaccountJNI.new_ThirdPartyAccountHistoryParam(), true);
  }
}
