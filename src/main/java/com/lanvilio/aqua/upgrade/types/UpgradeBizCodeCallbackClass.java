/*
 * Java-side callback that receives an upgrade result code and an error message. It is backed by a
 * native object that the no-argument constructor creates and then links to this instance. Native
 * code calls OnUpgradeBizCodeCallback, and a subclass overrides it. The ownership methods set
 * swigCMemOwn and tell native code which side frees the object.
 */
package com.lanvilio.aqua.upgrade.types;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class UpgradeBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UpgradeBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UpgradeBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        upgradeJNI.delete_UpgradeBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnUpgradeBizCodeCallback(int resultType, String errorMsg) {
    // A plain instance calls the native method directly. A subclass instance uses the explicit
    // entry point, so a super call from an override runs the native base method instead of coming
    // back to the override.
    if (getClass() == UpgradeBizCodeCallbackClass.class) upgradeJNI.UpgradeBizCodeCallbackClass_OnUpgradeBizCodeCallback(swigCPtr, this, resultType, errorMsg); else upgradeJNI.UpgradeBizCodeCallbackClass_OnUpgradeBizCodeCallbackSwigExplicitUpgradeBizCodeCallbackClass(swigCPtr, this, resultType, errorMsg);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    upgradeJNI.UpgradeBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    upgradeJNI.UpgradeBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public UpgradeBizCodeCallbackClass() {
    this(upgradeJNI.new_UpgradeBizCodeCallbackClass(), true);
    // The link is made only after the native object exists, so that native calls can reach a
    // subclass override.
    upgradeJNI.UpgradeBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
