/*
 * Links a Java object to a native callback object so that native code can call
 * OnShareBizCodeCallback on it. The constructor allocates the native object and then connects this
 * Java object to it; the order matters because the connect call needs the address the allocation
 * returns. Ownership can be moved between sides later with swigReleaseOwnership and
 * swigTakeOwnership.
 */
package com.lanvilio.aqua.share.types;

import com.lanvilio.aqua.common.types.ListInt;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class ShareBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Compares the exact class: the base class calls the native virtual method, while any subclass
   * calls the explicit base entry, so a super call from an override does not loop back into
   * itself.
   */
  public void OnShareBizCodeCallback(int bizCode, String errorMsg) {
    if (getClass() == ShareBizCodeCallbackClass.class) shareJNI.ShareBizCodeCallbackClass_OnShareBizCodeCallback(swigCPtr, this, bizCode, errorMsg); else shareJNI.ShareBizCodeCallbackClass_OnShareBizCodeCallbackSwigExplicitShareBizCodeCallbackClass(swigCPtr, this, bizCode, errorMsg);
  }

  /**
   * Clears ownership before delete, so the address is dropped without freeing the native object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Hands ownership to the native side; this wrapper will then no longer free the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    shareJNI.ShareBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    shareJNI.ShareBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public ShareBizCodeCallbackClass() {
    this(shareJNI.new_ShareBizCodeCallbackClass(), true);
    shareJNI.ShareBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
