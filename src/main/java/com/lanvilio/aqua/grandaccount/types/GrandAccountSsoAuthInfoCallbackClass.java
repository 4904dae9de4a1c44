/*
 * Joins a Java object to a native callback object that reports a business code and a message. The
 * constructor allocates the native counterpart as owned, then passes this object and its pointer
 * to director_connect. OnGrandAccountSsoAuthInfoCallback, when it runs in Java, forwards to a
 * native entry selected by the runtime class. Ownership flips with swigReleaseOwnership and
 * swigTakeOwnership, each of which also informs the native side.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class GrandAccountSsoAuthInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountSsoAuthInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountSsoAuthInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountSsoAuthInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnGrandAccountSsoAuthInfoCallback(int bizCode, String message) {
    // An instance of exactly this class takes the plain entry. A subclass reaching this body takes
    // the SwigExplicit entry.
    if (getClass() == GrandAccountSsoAuthInfoCallbackClass.class) grandaccountJNI.GrandAccountSsoAuthInfoCallbackClass_OnGrandAccountSsoAuthInfoCallback(swigCPtr, this, bizCode, message); else grandaccountJNI.GrandAccountSsoAuthInfoCallbackClass_OnGrandAccountSsoAuthInfoCallbackSwigExplicitGrandAccountSsoAuthInfoCallbackClass(swigCPtr, this, bizCode, message);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Once released, delete and finalize no longer call the native delete. change_ownership with
   * false records that on the native side.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountSsoAuthInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountSsoAuthInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountSsoAuthInfoCallbackClass() {
    this(grandaccountJNI.new_GrandAccountSsoAuthInfoCallbackClass(), true);
    grandaccountJNI.GrandAccountSsoAuthInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
