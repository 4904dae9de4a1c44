/*
 * Wraps a native callback object whose address is kept in swigCPtr, with swigCMemOwn saying
 * whether this Java object must free it. The no-argument constructor allocates the native object,
 * takes ownership of it and then connects this instance to it, so native code can reach an
 * overriding OnGrandAccountThirdPartyAccountHistoryParamCallback. delete, finalize and the three
 * ownership methods all read and write the same two fields. delete zeroes the pointer, so any
 * later call hands 0 to native code.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class GrandAccountThirdPartyAccountHistoryParamCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountThirdPartyAccountHistoryParamCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountThirdPartyAccountHistoryParamCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before the native free, so a second call cannot free twice. The pointer is
   * zeroed even when the object was not owned, which makes repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountThirdPartyAccountHistoryParamCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnGrandAccountThirdPartyAccountHistoryParamCallback(int bizCode, String message, AccountHistoryParam data) {
    // An exact instance of this class takes the first native entry. Any subclass takes the
    // SwigExplicit entry instead, for example an override that calls super. getCPtr turns a null
    // data into pointer 0.
    if (getClass() == GrandAccountThirdPartyAccountHistoryParamCallbackClass.class) grandaccountJNI.GrandAccountThirdPartyAccountHistoryParamCallbackClass_OnGrandAccountThirdPartyAccountHistoryParamCallback(swigCPtr, this, bizCode, message, AccountHistoryParam.getCPtr(data), data); else grandaccountJNI.GrandAccountThirdPartyAccountHistoryParamCallbackClass_OnGrandAccountThirdPartyAccountHistoryParamCallbackSwigExplicitGrandAccountThirdPartyAccountHistoryParamCallbackClass(swigCPtr, this, bizCode, message, AccountHistoryParam.getCPtr(data), data);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountThirdPartyAccountHistoryParamCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountThirdPartyAccountHistoryParamCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountThirdPartyAccountHistoryParamCallbackClass() {
    this(grandaccountJNI.new_GrandAccountThirdPartyAccountHistoryParamCallbackClass(), true);
    grandaccountJNI.GrandAccountThirdPartyAccountHistoryParamCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
