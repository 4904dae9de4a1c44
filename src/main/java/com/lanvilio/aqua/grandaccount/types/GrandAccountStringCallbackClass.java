/*
 * Couples a Java object with a native callback object that delivers a business code, a message and
 * a string. The constructor allocates the native side with ownership and calls director_connect
 * with this object and the pointer. A Java call to OnGrandAccountStringCallback forwards its three
 * arguments to one of two native entries. delete, finalize or swigDirectorDisconnect drop the
 * pointer.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class GrandAccountStringCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountStringCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountStringCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountStringCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnGrandAccountStringCallback(int bizCode, String message, String data) {
    // Exactly this class uses the plain native entry, and any subclass that reaches this body uses
    // the SwigExplicit entry.
    if (getClass() == GrandAccountStringCallbackClass.class) grandaccountJNI.GrandAccountStringCallbackClass_OnGrandAccountStringCallback(swigCPtr, this, bizCode, message, data); else grandaccountJNI.GrandAccountStringCallbackClass_OnGrandAccountStringCallbackSwigExplicitGrandAccountStringCallbackClass(swigCPtr, this, bizCode, message, data);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountStringCallbackClass_change_ownership(this, swigCPtr, false);
  }

  /**
   * After this, a later delete or finalize passes the pointer to
   * delete_GrandAccountStringCallbackClass, and change_ownership with true tells the native side.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountStringCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountStringCallbackClass() {
    this(grandaccountJNI.new_GrandAccountStringCallbackClass(), true);
    grandaccountJNI.GrandAccountStringCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
