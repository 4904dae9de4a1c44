/*
 * Pairs a native callback object with this Java instance so
 * OnGrandAccountVectorAccountHistoryParamCallback can be overridden, with the list result handed
 * over as a ListAccountHistoryParam. Whether delete and finalize free the native side depends on
 * swigCMemOwn. The constructors and the release and take methods set that flag.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class GrandAccountVectorAccountHistoryParamCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountVectorAccountHistoryParamCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountVectorAccountHistoryParamCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountVectorAccountHistoryParamCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnGrandAccountVectorAccountHistoryParamCallback(int bizCode, String message, ListAccountHistoryParam data) {
    // The exact-class check picks the dispatching native entry. Subclasses go to the SwigExplicit
    // one. A null list reaches native code as pointer 0.
    if (getClass() == GrandAccountVectorAccountHistoryParamCallbackClass.class) grandaccountJNI.GrandAccountVectorAccountHistoryParamCallbackClass_OnGrandAccountVectorAccountHistoryParamCallback(swigCPtr, this, bizCode, message, ListAccountHistoryParam.getCPtr(data), data); else grandaccountJNI.GrandAccountVectorAccountHistoryParamCallbackClass_OnGrandAccountVectorAccountHistoryParamCallbackSwigExplicitGrandAccountVectorAccountHistoryParamCallbackClass(swigCPtr, this, bizCode, message, ListAccountHistoryParam.getCPtr(data), data);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Makes delete and finalize leave the native object alone, and reports the same false to native
   * code through change_ownership.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountVectorAccountHistoryParamCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // Reverses swigReleaseOwnership. The flag is set before the native change_ownership call, so a
    // later delete frees the object.
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountVectorAccountHistoryParamCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountVectorAccountHistoryParamCallbackClass() {
    this(grandaccountJNI.new_GrandAccountVectorAccountHistoryParamCallbackClass(), true);
    grandaccountJNI.GrandAccountVectorAccountHistoryParamCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
