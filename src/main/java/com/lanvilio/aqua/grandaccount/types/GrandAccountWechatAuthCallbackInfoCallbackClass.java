/*
 * Binds a native callback object to this Java instance so
 * OnGrandAccountWechatAuthCallbackInfoCallback can be overridden and reached from native code. The
 * no-argument constructor both allocates and owns the native side. The pointer-taking constructor
 * adopts an existing address with the given ownership. delete frees the object only when owned,
 * and zeroes the pointer in every case.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class GrandAccountWechatAuthCallbackInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountWechatAuthCallbackInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountWechatAuthCallbackInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountWechatAuthCallbackInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnGrandAccountWechatAuthCallbackInfoCallback(int bizCode, String message) {
    // Only the code and the message are passed, with no data object. The class check still routes
    // subclasses to the SwigExplicit entry.
    if (getClass() == GrandAccountWechatAuthCallbackInfoCallbackClass.class) grandaccountJNI.GrandAccountWechatAuthCallbackInfoCallbackClass_OnGrandAccountWechatAuthCallbackInfoCallback(swigCPtr, this, bizCode, message); else grandaccountJNI.GrandAccountWechatAuthCallbackInfoCallbackClass_OnGrandAccountWechatAuthCallbackInfoCallbackSwigExplicitGrandAccountWechatAuthCallbackInfoCallbackClass(swigCPtr, this, bizCode, message);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After this, delete only zeroes the pointer. Native code is told of the change through
    // change_ownership.
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountWechatAuthCallbackInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountWechatAuthCallbackInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountWechatAuthCallbackInfoCallbackClass() {
    // The native object is created and owned first. The connect call then needs the pointer that
    // this(...) stored.
    this(grandaccountJNI.new_GrandAccountWechatAuthCallbackInfoCallbackClass(), true);
    grandaccountJNI.GrandAccountWechatAuthCallbackInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
