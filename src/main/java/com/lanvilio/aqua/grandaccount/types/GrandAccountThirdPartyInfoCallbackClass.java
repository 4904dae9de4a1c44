/*
 * Holds the address of a native callback object and a flag for whether this Java object frees it.
 * The no-argument constructor allocates and owns that object, then links this instance to it so
 * native code can reach OnGrandAccountThirdPartyInfoCallback. The ownership methods, delete and
 * finalize all act on these two fields.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class GrandAccountThirdPartyInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountThirdPartyInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountThirdPartyInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountThirdPartyInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnGrandAccountThirdPartyInfoCallback(int bizCode, String message, ThirdPartyInfo data) {
    if (getClass() == GrandAccountThirdPartyInfoCallbackClass.class) grandaccountJNI.GrandAccountThirdPartyInfoCallbackClass_OnGrandAccountThirdPartyInfoCallback(swigCPtr, this, bizCode, message, ThirdPartyInfo.getCPtr(data), data); else grandaccountJNI.GrandAccountThirdPartyInfoCallbackClass_OnGrandAccountThirdPartyInfoCallbackSwigExplicitGrandAccountThirdPartyInfoCallbackClass(swigCPtr, this, bizCode, message, ThirdPartyInfo.getCPtr(data), data);
  }

  /**
   * Ownership is dropped first, so the delete that follows only zeroes the pointer and leaves the
   * native object unfreed.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountThirdPartyInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountThirdPartyInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountThirdPartyInfoCallbackClass() {
    this(grandaccountJNI.new_GrandAccountThirdPartyInfoCallbackClass(), true);
    // Runs after this(...) has stored the new pointer, because swigCPtr is the value being
    // connected. Both flags are passed as true.
    grandaccountJNI.GrandAccountThirdPartyInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
