/*
 * Links a Java object to a native callback object, so results carrying a code, a message and an
 * AccountHistoryParam can be passed across. The constructor allocates the native side, then passes
 * this object and the pointer to director_connect. When OnGrandAccountAccountHistoryParamCallback
 * runs in Java, it forwards to one of two native entries. swigReleaseOwnership and
 * swigTakeOwnership move ownership, and delete, finalize or swigDirectorDisconnect drop the
 * pointer.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class GrandAccountAccountHistoryParamCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountAccountHistoryParamCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountAccountHistoryParamCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountAccountHistoryParamCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnGrandAccountAccountHistoryParamCallback(int bizCode, String message, AccountHistoryParam data) {
    // The exact class uses the plain native entry. A subclass that reaches this body, through
    // super or by not overriding, uses the SwigExplicit entry instead. data travels as its
    // pointer, 0 if null, together with the object.
    if (getClass() == GrandAccountAccountHistoryParamCallbackClass.class) grandaccountJNI.GrandAccountAccountHistoryParamCallbackClass_OnGrandAccountAccountHistoryParamCallback(swigCPtr, this, bizCode, message, AccountHistoryParam.getCPtr(data), data); else grandaccountJNI.GrandAccountAccountHistoryParamCallbackClass_OnGrandAccountAccountHistoryParamCallbackSwigExplicitGrandAccountAccountHistoryParamCallbackClass(swigCPtr, this, bizCode, message, AccountHistoryParam.getCPtr(data), data);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountAccountHistoryParamCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountAccountHistoryParamCallbackClass_change_ownership(this, swigCPtr, true);
  }

  /**
   * The native counterpart must exist before director_connect, which receives the swigCPtr just
   * set by this(...).
   */
  public GrandAccountAccountHistoryParamCallbackClass() {
    this(grandaccountJNI.new_GrandAccountAccountHistoryParamCallbackClass(), true);
    grandaccountJNI.GrandAccountAccountHistoryParamCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
