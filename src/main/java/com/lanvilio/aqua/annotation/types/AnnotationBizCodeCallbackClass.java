/*
 * A Java proxy for a native callback object that uses a director. The no-argument constructor
 * creates the native object and connects it back to this Java object, so native code that fires
 * the callback reaches OnAnnotationBizCodeCallback, or a subclass's override of it. The ownership
 * methods move the duty of freeing the native object between Java and native code.
 */
package com.lanvilio.aqua.annotation.types;

import com.lanvilio.aqua.common.types.ListUnsignedChar;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class AnnotationBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AnnotationBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_AnnotationBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnAnnotationBizCodeCallback(int bizCode, String msg) {
    // When the object is not subclassed, this calls the native virtual method. A subclass that
    // calls super instead reaches the explicit base implementation, which avoids the native side
    // dispatching straight back into Java.
    if (getClass() == AnnotationBizCodeCallbackClass.class) annotationJNI.AnnotationBizCodeCallbackClass_OnAnnotationBizCodeCallback(swigCPtr, this, bizCode, msg); else annotationJNI.AnnotationBizCodeCallbackClass_OnAnnotationBizCodeCallbackSwigExplicitAnnotationBizCodeCallbackClass(swigCPtr, this, bizCode, msg);
  }

  /**
   * Clearing the flag first means delete only drops the pointer and leaves the native object
   * alive.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this call, native code must free the object, and this wrapper's delete will not.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    annotationJNI.AnnotationBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    annotationJNI.AnnotationBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public AnnotationBizCodeCallbackClass() {
    this(annotationJNI.new_AnnotationBizCodeCallbackClass(), true);
    // This must follow this(...), because it needs the swigCPtr set there to tie the native object
    // to this Java instance.
    annotationJNI.AnnotationBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
