/*
 * Holds a native record with a username and password, both read and written as strings through
 * grandaccountJNI.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native TurnServerInfo; its fields are those of com.lanvilio.aqua.grand_account.TurnServerInfo.
 */
public class TurnServerInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TurnServerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TurnServerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owned record is freed; either way the address is zeroed, so a second call does
      // nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_TurnServerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setUsername(String value) {
    grandaccountJNI.TurnServerInfo_username_set(swigCPtr, this, value);
  }

  public String getUsername() {
    return grandaccountJNI.TurnServerInfo_username_get(swigCPtr, this);
  }

  public void setPassword(String value) {
    grandaccountJNI.TurnServerInfo_password_set(swigCPtr, this, value);
  }

  public String getPassword() {
    // Returns whatever the native field holds; nothing is kept on the Java side.
    return grandaccountJNI.TurnServerInfo_password_get(swigCPtr, this);
  }

  public TurnServerInfo() {
    // Allocates a native record owned by this wrapper.
    this(grandaccountJNI.new_TurnServerInfo(), true);
  }
}
