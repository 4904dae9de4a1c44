/*
 * Holds account fields such as the username, password forms, tokens, hosts, a proxy port and a
 * remember flag in a native struct, and exposes each one as a get/set pair over grandaccountJNI.
 * No field value is kept in Java, so every call reads or writes the struct at swigCPtr. The enum
 * fields accountType and passwordType cross as int codes through swigValue() and swigToEnum, while
 * strings, numbers and booleans pass as they are. The no-argument constructor allocates and owns
 * the struct, which delete() or finalization then frees once.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native AccountHistoryParam; its fields are those of com.lanvilio.aqua.grand_account.AccountHistoryParam.
 */
public class AccountHistoryParam {
  /**
   * Native address of the struct; it is 0 after delete(), and every accessor passes it unchanged
   * to grandaccountJNI.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native struct; delete() clears it
   * before freeing.
   */
  public transient boolean swigCMemOwn;

  public AccountHistoryParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to address 0, so callers can pass an absent param without a null check of their own.
   */
  public static long getCPtr(AccountHistoryParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that an explicit call and finalize cannot both free the struct at once;
   * clearing swigCMemOwn first also makes any repeat call do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_AccountHistoryParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setAccountId(String value) {
    grandaccountJNI.AccountHistoryParam_accountId_set(swigCPtr, this, value);
  }

  public String getAccountId() {
    return grandaccountJNI.AccountHistoryParam_accountId_get(swigCPtr, this);
  }

  public void setAccountType(AccountType value) {
    // A null value throws NullPointerException at value.swigValue() before any native call.
    grandaccountJNI.AccountHistoryParam_accountType_set(swigCPtr, this, value.swigValue());
  }

  public AccountType getAccountType() {
    // The stored int code goes back through AccountType.swigToEnum to produce the constant.
    return AccountType.swigToEnum(grandaccountJNI.AccountHistoryParam_accountType_get(swigCPtr, this));
  }

  public void setAlgorithm(String value) {
    grandaccountJNI.AccountHistoryParam_algorithm_set(swigCPtr, this, value);
  }

  public String getAlgorithm() {
    return grandaccountJNI.AccountHistoryParam_algorithm_get(swigCPtr, this);
  }

  public void setDispatcherHost(String value) {
    grandaccountJNI.AccountHistoryParam_dispatcherHost_set(swigCPtr, this, value);
  }

  public String getDispatcherHost() {
    return grandaccountJNI.AccountHistoryParam_dispatcherHost_get(swigCPtr, this);
  }

  public void setEncPassword(String value) {
    grandaccountJNI.AccountHistoryParam_encPassword_set(swigCPtr, this, value);
  }

  public String getEncPassword() {
    return grandaccountJNI.AccountHistoryParam_encPassword_get(swigCPtr, this);
  }

  public void setOriPassword(String value) {
    grandaccountJNI.AccountHistoryParam_oriPassword_set(swigCPtr, this, value);
  }

  public String getOriPassword() {
    return grandaccountJNI.AccountHistoryParam_oriPassword_get(swigCPtr, this);
  }

  public void setPasswordType(PasswordType value) {
    // As with accountType, a null value throws NullPointerException before the native call.
    grandaccountJNI.AccountHistoryParam_passwordType_set(swigCPtr, this, value.swigValue());
  }

  public PasswordType getPasswordType() {
    return PasswordType.swigToEnum(grandaccountJNI.AccountHistoryParam_passwordType_get(swigCPtr, this));
  }

  public void setPrinciple(String value) {
    grandaccountJNI.AccountHistoryParam_principle_set(swigCPtr, this, value);
  }

  public String getPrinciple() {
    return grandaccountJNI.AccountHistoryParam_principle_get(swigCPtr, this);
  }

  public void setProxyHost(String value) {
    grandaccountJNI.AccountHistoryParam_proxyHost_set(swigCPtr, this, value);
  }

  public String getProxyHost() {
    return grandaccountJNI.AccountHistoryParam_proxyHost_get(swigCPtr, this);
  }

  public void setProxyPort(int value) {
    // The port is passed as a plain int.
    grandaccountJNI.AccountHistoryParam_proxyPort_set(swigCPtr, this, value);
  }

  public int getProxyPort() {
    return grandaccountJNI.AccountHistoryParam_proxyPort_get(swigCPtr, this);
  }

  public void setRefreshToken(String value) {
    grandaccountJNI.AccountHistoryParam_refreshToken_set(swigCPtr, this, value);
  }

  public String getRefreshToken() {
    return grandaccountJNI.AccountHistoryParam_refreshToken_get(swigCPtr, this);
  }

  public void setRemember(boolean value) {
    grandaccountJNI.AccountHistoryParam_remember_set(swigCPtr, this, value);
  }

  public boolean getRemember() {
    return grandaccountJNI.AccountHistoryParam_remember_get(swigCPtr, this);
  }

  public void setThirdPartyDomain(String value) {
    grandaccountJNI.AccountHistoryParam_thirdPartyDomain_set(swigCPtr, this, value);
  }

  public String getThirdPartyDomain() {
    return grandaccountJNI.AccountHistoryParam_thirdPartyDomain_get(swigCPtr, this);
  }

  public void setTimeStamp(long value) {
    // The long passes to native code as it is.
    grandaccountJNI.AccountHistoryParam_timeStamp_set(swigCPtr, this, value);
  }

  public long getTimeStamp() {
    return grandaccountJNI.AccountHistoryParam_timeStamp_get(swigCPtr, this);
  }

  public void setUserInfo(String value) {
    grandaccountJNI.AccountHistoryParam_userInfo_set(swigCPtr, this, value);
  }

  public String getUserInfo() {
    return grandaccountJNI.AccountHistoryParam_userInfo_get(swigCPtr, this);
  }

  public void setUserPath(String value) {
    grandaccountJNI.AccountHistoryParam_userPath_set(swigCPtr, this, value);
  }

  public String getUserPath() {
    return grandaccountJNI.AccountHistoryParam_userPath_get(swigCPtr, this);
  }

  public void setUsername(String value) {
    grandaccountJNI.AccountHistoryParam_username_set(swigCPtr, this, value);
  }

  public String getUsername() {
    return grandaccountJNI.AccountHistoryParam_username_get(swigCPtr, this);
  }

  public AccountHistoryParam() {
    // Allocates a fresh native struct owned by this wrapper; its initial field values are whatever
    // the native constructor sets.
    this(grandaccountJNI.new_AccountHistoryParam(), true);
  }

  /**
   * Uses its own native accessor, AccountHistoryParam_encPasword_get, which is separate from the
   * one behind getEncPassword and has no matching setter here.
   */
  public String getEncPasword() {
    return grandaccountJNI.AccountHistoryParam_encPasword_get(swigCPtr, this);
  }

  /**
   * Uses its own native accessor, AccountHistoryParam_oriPasword_get, which is separate from the
   * one behind getOriPassword and has no matching setter here.
   */
  public String getOriPasword() {
    return grandaccountJNI.AccountHistoryParam_oriPasword_get(swigCPtr, this);
  }
}
