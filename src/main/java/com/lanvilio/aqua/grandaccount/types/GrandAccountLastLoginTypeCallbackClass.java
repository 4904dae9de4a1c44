/*
 * Binds a Java object to a native callback object that reports a business code and a message. The
 * constructor allocates the native counterpart with ownership and then gives director_connect this
 * object and the pointer. OnGrandAccountLastLoginTypeCallback, when called in Java, forwards to a
 * native entry chosen by the runtime class. Ownership can be handed over or taken back, and that
 * choice decides whether delete releases anything.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class GrandAccountLastLoginTypeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountLastLoginTypeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountLastLoginTypeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountLastLoginTypeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnGrandAccountLastLoginTypeCallback(int bizCode, String message) {
    // Exactly this class goes to the plain native entry. A subclass that falls through to this
    // body, by super or without an override, goes to the SwigExplicit entry.
    if (getClass() == GrandAccountLastLoginTypeCallbackClass.class) grandaccountJNI.GrandAccountLastLoginTypeCallbackClass_OnGrandAccountLastLoginTypeCallback(swigCPtr, this, bizCode, message); else grandaccountJNI.GrandAccountLastLoginTypeCallbackClass_OnGrandAccountLastLoginTypeCallbackSwigExplicitGrandAccountLastLoginTypeCallbackClass(swigCPtr, this, bizCode, message);
  }

  /**
   * Clears ownership so the delete below only zeroes swigCPtr and leaves the native object in
   * place.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountLastLoginTypeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountLastLoginTypeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  /**
   * director_connect has to come after this(...), because it needs the swigCPtr that call sets.
   */
  public GrandAccountLastLoginTypeCallbackClass() {
    this(grandaccountJNI.new_GrandAccountLastLoginTypeCallbackClass(), true);
    grandaccountJNI.GrandAccountLastLoginTypeCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
