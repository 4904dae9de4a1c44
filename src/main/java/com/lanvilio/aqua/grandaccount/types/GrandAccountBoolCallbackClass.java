/*
 * Bridges a native callback object that delivers a business code, a message and a boolean to a
 * Java object. The constructor allocates the native side, owns it, and passes this object with its
 * pointer to director_connect. OnGrandAccountBoolCallback, when invoked in Java, forwards all
 * three arguments to a native entry picked by the runtime class. delete, finalize or
 * swigDirectorDisconnect end the wrapper's hold on the pointer.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class GrandAccountBoolCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountBoolCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountBoolCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountBoolCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnGrandAccountBoolCallback(int bizCode, String message, boolean data) {
    // The plain entry serves instances of exactly this class, and the SwigExplicit entry serves
    // subclasses that reach this body.
    if (getClass() == GrandAccountBoolCallbackClass.class) grandaccountJNI.GrandAccountBoolCallbackClass_OnGrandAccountBoolCallback(swigCPtr, this, bizCode, message, data); else grandaccountJNI.GrandAccountBoolCallbackClass_OnGrandAccountBoolCallbackSwigExplicitGrandAccountBoolCallbackClass(swigCPtr, this, bizCode, message, data);
  }

  /**
   * Setting the flag to false first keeps delete from calling
   * delete_GrandAccountBoolCallbackClass.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountBoolCallbackClass_change_ownership(this, swigCPtr, false);
  }

  /**
   * Makes this wrapper responsible again, so a later delete or finalize passes the pointer to the
   * native delete.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountBoolCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountBoolCallbackClass() {
    this(grandaccountJNI.new_GrandAccountBoolCallbackClass(), true);
    grandaccountJNI.GrandAccountBoolCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
