/*
 * Links a Java object to a native callback object whose method also carries a data string. The
 * constructor allocates the native object and then connects this Java object to it, and that
 * connection must come after the allocation because it needs the address. Ownership can be
 * released to native code or taken back, and each change updates both the Java flag and the native
 * side.
 */
package com.lanvilio.aqua.share.types;

import com.lanvilio.aqua.common.types.ListInt;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class ShareBizCodeCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareBizCodeCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Dispatches on the exact class: the base class makes the native virtual call, and any subclass
   * goes to the explicit base entry, so calling super from an override cannot recurse.
   */
  public void OnShareBizCodeCallbackEx(int bizCode, String errorMsg, String data) {
    if (getClass() == ShareBizCodeCallbackExClass.class) shareJNI.ShareBizCodeCallbackExClass_OnShareBizCodeCallbackEx(swigCPtr, this, bizCode, errorMsg, data); else shareJNI.ShareBizCodeCallbackExClass_OnShareBizCodeCallbackExSwigExplicitShareBizCodeCallbackExClass(swigCPtr, this, bizCode, errorMsg, data);
  }

  /**
   * Drops the address without freeing the native object, because ownership is cleared before
   * delete runs.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    shareJNI.ShareBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  /**
   * Marks this wrapper as owner again and tells the native side, so a later delete frees the
   * object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    shareJNI.ShareBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public ShareBizCodeCallbackExClass() {
    this(shareJNI.new_ShareBizCodeCallbackExClass(), true);
    shareJNI.ShareBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }
}
