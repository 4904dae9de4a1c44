/*
 * The same director proxy as the plain biz-code callback, but its callback also carries a dataJson
 * string. The no-argument constructor makes and connects the native object, native calls reach
 * OnAnnotationBizCodeCallbackEx, and the ownership methods decide which side frees the object.
 */
package com.lanvilio.aqua.annotation.types;

import com.lanvilio.aqua.common.types.ListUnsignedChar;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class AnnotationBizCodeCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AnnotationBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_AnnotationBizCodeCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnAnnotationBizCodeCallbackEx(int bizCode, String msg, String dataJson) {
    // Uses the native virtual call only when not subclassed. Otherwise it uses the explicit base
    // implementation, so a subclass's super call does not loop back into Java.
    if (getClass() == AnnotationBizCodeCallbackExClass.class) annotationJNI.AnnotationBizCodeCallbackExClass_OnAnnotationBizCodeCallbackEx(swigCPtr, this, bizCode, msg, dataJson); else annotationJNI.AnnotationBizCodeCallbackExClass_OnAnnotationBizCodeCallbackExSwigExplicitAnnotationBizCodeCallbackExClass(swigCPtr, this, bizCode, msg, dataJson);
  }

  /**
   * Only the pointer is dropped, because ownership is cleared before delete runs.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Hands the native object to native code. From here on, delete and finalize leave it allocated.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    annotationJNI.AnnotationBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    annotationJNI.AnnotationBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public AnnotationBizCodeCallbackExClass() {
    this(annotationJNI.new_AnnotationBizCodeCallbackExClass(), true);
    // This needs swigCPtr, so it must run after this(...). It links the native object to this
    // instance so that callbacks reach Java.
    annotationJNI.AnnotationBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }
}
