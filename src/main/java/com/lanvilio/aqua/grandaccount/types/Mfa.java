/*
 * Owns or borrows a native multi-factor record but exposes no fields to Java; it can be created,
 * handed to LoginUserInfo.setMfa, and freed by delete or finalization.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over the native multi-factor sign-in state of a login.
 */
public class Mfa {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Borrowed instances, as returned by LoginUserInfo.getMfa, never free the record.
   */
  public Mfa(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Mfa obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_Mfa(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public Mfa() {
    this(grandaccountJNI.new_Mfa(), true);
  }
}
