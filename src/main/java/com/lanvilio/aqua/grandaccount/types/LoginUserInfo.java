/*
 * Represents a signed-in user as a native record that groups account, party, permission, subject,
 * TURN server and multi-factor sub-records with login flags, tokens and an expiry. Sub-record
 * setters pass both the child's native address, taken by getCPtr, and the child wrapper to
 * grandaccountJNI; getters wrap whatever address comes back. Scalar and string fields go straight
 * through to native storage, so every read reflects the record's current contents.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native LoginUserInfo; its fields are those of com.lanvilio.aqua.grand_account.LoginUserInfo.
 */
public class LoginUserInfo {
  /**
   * Native address of the record; 0 means none, either never given or cleared by delete.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LoginUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoginUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The first call on an owner frees the record; later calls find the pointer at 0 and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_LoginUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setAccount(AccountInfo value) {
    // AccountInfo.getCPtr turns a null argument into address 0 rather than throwing.
    grandaccountJNI.LoginUserInfo_account_set(swigCPtr, this, AccountInfo.getCPtr(value), value);
  }

  public AccountInfo getAccount() {
    // A zero address maps to null; otherwise the new wrapper is built with ownership false, so its
    // delete or finalizer only clears its own pointer and never frees the native sub-record.
    long cPtr = grandaccountJNI.LoginUserInfo_account_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AccountInfo(cPtr, false);
  }

  public void setParty(PartyInfo value) {
    grandaccountJNI.LoginUserInfo_party_set(swigCPtr, this, PartyInfo.getCPtr(value), value);
  }

  public PartyInfo getParty() {
    long cPtr = grandaccountJNI.LoginUserInfo_party_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PartyInfo(cPtr, false);
  }

  public void setPermission(PermissionInfo value) {
    grandaccountJNI.LoginUserInfo_permission_set(swigCPtr, this, PermissionInfo.getCPtr(value), value);
  }

  public PermissionInfo getPermission() {
    long cPtr = grandaccountJNI.LoginUserInfo_permission_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PermissionInfo(cPtr, false);
  }

  public void setSubject(SubjectInfo value) {
    grandaccountJNI.LoginUserInfo_subject_set(swigCPtr, this, SubjectInfo.getCPtr(value), value);
  }

  public SubjectInfo getSubject() {
    long cPtr = grandaccountJNI.LoginUserInfo_subject_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SubjectInfo(cPtr, false);
  }

  public void setTurnServer(TurnServerInfo value) {
    grandaccountJNI.LoginUserInfo_turnServer_set(swigCPtr, this, TurnServerInfo.getCPtr(value), value);
  }

  public TurnServerInfo getTurnServer() {
    long cPtr = grandaccountJNI.LoginUserInfo_turnServer_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TurnServerInfo(cPtr, false);
  }

  public void setMfa(Mfa value) {
    grandaccountJNI.LoginUserInfo_mfa_set(swigCPtr, this, Mfa.getCPtr(value), value);
  }

  public Mfa getMfa() {
    long cPtr = grandaccountJNI.LoginUserInfo_mfa_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Mfa(cPtr, false);
  }

  public void setFirstLogin(boolean value) {
    grandaccountJNI.LoginUserInfo_firstLogin_set(swigCPtr, this, value);
  }

  public boolean getFirstLogin() {
    return grandaccountJNI.LoginUserInfo_firstLogin_get(swigCPtr, this);
  }

  public void setLastLogin(boolean value) {
    grandaccountJNI.LoginUserInfo_lastLogin_set(swigCPtr, this, value);
  }

  public boolean getLastLogin() {
    return grandaccountJNI.LoginUserInfo_lastLogin_get(swigCPtr, this);
  }

  public void setToken(String value) {
    grandaccountJNI.LoginUserInfo_token_set(swigCPtr, this, value);
  }

  public String getToken() {
    return grandaccountJNI.LoginUserInfo_token_get(swigCPtr, this);
  }

  public void setRefreshToken(String value) {
    grandaccountJNI.LoginUserInfo_refreshToken_set(swigCPtr, this, value);
  }

  public String getRefreshToken() {
    return grandaccountJNI.LoginUserInfo_refreshToken_get(swigCPtr, this);
  }

  public void setExpireTime(int value) {
    grandaccountJNI.LoginUserInfo_expireTime_set(swigCPtr, this, value);
  }

  public int getExpireTime() {
    return grandaccountJNI.LoginUserInfo_expireTime_get(swigCPtr, this);
  }

  public LoginUserInfo() {
    // Allocates a fresh native record and takes ownership, so this wrapper is the one that frees
    // it.
    this(grandaccountJNI.new_LoginUserInfo(), true);
  }
}
