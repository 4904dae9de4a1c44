/*
 * Pairs a Java object with a native callback object that reports a business code and a message.
 * The constructor allocates the native side with ownership and hands this object and its pointer
 * to director_connect. OnGrandAccountAppleIdAuthCallbackInfoCallback, when it runs in Java,
 * forwards its two arguments to a native entry chosen by the runtime class. The change_ownership
 * calls keep the Java flag and the native side in step.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class GrandAccountAppleIdAuthCallbackInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountAppleIdAuthCallbackInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountAppleIdAuthCallbackInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountAppleIdAuthCallbackInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnGrandAccountAppleIdAuthCallbackInfoCallback(int bizCode, String message) {
    // Only an instance of exactly this class takes the first branch. Subclasses that land here by
    // super or without an override go to the SwigExplicit entry.
    if (getClass() == GrandAccountAppleIdAuthCallbackInfoCallbackClass.class) grandaccountJNI.GrandAccountAppleIdAuthCallbackInfoCallbackClass_OnGrandAccountAppleIdAuthCallbackInfoCallback(swigCPtr, this, bizCode, message); else grandaccountJNI.GrandAccountAppleIdAuthCallbackInfoCallbackClass_OnGrandAccountAppleIdAuthCallbackInfoCallbackSwigExplicitGrandAccountAppleIdAuthCallbackInfoCallbackClass(swigCPtr, this, bizCode, message);
  }

  /**
   * Clearing ownership first means delete only sets swigCPtr to 0 and never calls the native
   * delete.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Later delete or finalize calls leave the native object alone, and change_ownership passes
   * false to the native side.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountAppleIdAuthCallbackInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountAppleIdAuthCallbackInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountAppleIdAuthCallbackInfoCallbackClass() {
    this(grandaccountJNI.new_GrandAccountAppleIdAuthCallbackInfoCallbackClass(), true);
    grandaccountJNI.GrandAccountAppleIdAuthCallbackInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
