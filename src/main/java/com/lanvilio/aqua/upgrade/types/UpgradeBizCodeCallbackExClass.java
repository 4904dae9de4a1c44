/*
 * Java-side callback that receives an upgrade result code together with an info string and an
 * error message. It is backed by a native object that the no-argument constructor creates and
 * links to this instance. A subclass overrides OnUpgradeBizCodeCallbackEx. The ownership methods
 * set swigCMemOwn and tell native code which side frees the object.
 */
package com.lanvilio.aqua.upgrade.types;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class UpgradeBizCodeCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UpgradeBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UpgradeBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        upgradeJNI.delete_UpgradeBizCodeCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnUpgradeBizCodeCallbackEx(int resultType, String info, String errorMsg) {
    // A plain instance calls the native method directly. A subclass goes through the explicit
    // entry point, so a super call from an override reaches the native base method instead of
    // looping back.
    if (getClass() == UpgradeBizCodeCallbackExClass.class) upgradeJNI.UpgradeBizCodeCallbackExClass_OnUpgradeBizCodeCallbackEx(swigCPtr, this, resultType, info, errorMsg); else upgradeJNI.UpgradeBizCodeCallbackExClass_OnUpgradeBizCodeCallbackExSwigExplicitUpgradeBizCodeCallbackExClass(swigCPtr, this, resultType, info, errorMsg);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    // Ownership is dropped first, so delete only zeroes the pointer and never frees the native
    // object.
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    upgradeJNI.UpgradeBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    upgradeJNI.UpgradeBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public UpgradeBizCodeCallbackExClass() {
    this(upgradeJNI.new_UpgradeBizCodeCallbackExClass(), true);
    upgradeJNI.UpgradeBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }
}
