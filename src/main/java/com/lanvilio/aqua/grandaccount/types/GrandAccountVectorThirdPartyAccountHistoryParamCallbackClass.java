/*
 * Links a Java subclass to a native callback object so native code can deliver a
 * ListThirdPartyAccountHistoryParam result through
 * OnGrandAccountVectorThirdPartyAccountHistoryParamCallback. The native address and the ownership
 * flag are the only state. Construction sets both, and delete, finalize, swigDirectorDisconnect
 * and the ownership methods change them. After delete the pointer is 0.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass {
  /**
   * Native address given to each JNI call. getCPtr returns 0 for a null wrapper instead of
   * throwing.
   */
  private transient long swigCPtr;
  /**
   * True while this object is responsible for freeing the native side. It is public, so code
   * outside this class can change it.
   */
  public transient boolean swigCMemOwn;

  public GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnGrandAccountVectorThirdPartyAccountHistoryParamCallback(int bizCode, String message, ListThirdPartyAccountHistoryParam data) {
    // Same dispatch rule as the other callbacks: the exact class goes to the first entry and
    // subclasses go to the SwigExplicit entry.
    if (getClass() == GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass.class) grandaccountJNI.GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass_OnGrandAccountVectorThirdPartyAccountHistoryParamCallback(swigCPtr, this, bizCode, message, ListThirdPartyAccountHistoryParam.getCPtr(data), data); else grandaccountJNI.GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass_OnGrandAccountVectorThirdPartyAccountHistoryParamCallbackSwigExplicitGrandAccountVectorThirdPartyAccountHistoryParamCallbackClass(swigCPtr, this, bizCode, message, ListThirdPartyAccountHistoryParam.getCPtr(data), data);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass() {
    this(grandaccountJNI.new_GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass(), true);
    grandaccountJNI.GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
