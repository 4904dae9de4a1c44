/*
 * Connects a Java object to a native callback object whose results are a business code and a
 * message. The constructor allocates the native counterpart as owned and then calls
 * director_connect with this object and the pointer. A call to OnGrandAccountBizCodeCallback in
 * Java forwards to native code through one of two entries. Ownership moves with
 * swigReleaseOwnership and swigTakeOwnership.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class GrandAccountBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnGrandAccountBizCodeCallback(int bizCode, String message) {
    // The branch depends on the runtime class: exactly this class uses the plain entry, and any
    // subclass uses the SwigExplicit one.
    if (getClass() == GrandAccountBizCodeCallbackClass.class) grandaccountJNI.GrandAccountBizCodeCallbackClass_OnGrandAccountBizCodeCallback(swigCPtr, this, bizCode, message); else grandaccountJNI.GrandAccountBizCodeCallbackClass_OnGrandAccountBizCodeCallbackSwigExplicitGrandAccountBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  /**
   * With ownership cleared, the following delete skips the native release and just zeroes the
   * pointer.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * From here on, delete and finalize will not release the native object. The native side is told
   * through change_ownership with false.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountBizCodeCallbackClass() {
    this(grandaccountJNI.new_GrandAccountBizCodeCallbackClass(), true);
    grandaccountJNI.GrandAccountBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
