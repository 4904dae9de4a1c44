/*
 * Wraps a native callback that reports a code, a message and an extra string. The address and
 * ownership flag decide whether delete, also reached from finalize, frees the native object, and
 * the no-argument constructor links that object back to this instance.
 */
package com.lanvilio.aqua.annotationfile.types;

public class AnnotationFileBizCodeCallbackExClass {
  private transient long swigCPtr;
  /**
   * True while Java is responsible for freeing the native object; being public, it can be changed
   * without going through the ownership methods.
   */
  public transient boolean swigCMemOwn;

  public AnnotationFileBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationFileBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAnnotationFileBizCodeCallbackEx(int bizCode, String bizmsg, String extend) {
    if (getClass() == AnnotationFileBizCodeCallbackExClass.class) annotationfileJNI.AnnotationFileBizCodeCallbackExClass_OnAnnotationFileBizCodeCallbackEx(swigCPtr, this, bizCode, bizmsg, extend);
    else annotationfileJNI.AnnotationFileBizCodeCallbackExClass_OnAnnotationFileBizCodeCallbackExSwigExplicitAnnotationFileBizCodeCallbackExClass(swigCPtr, this, bizCode, bizmsg, extend);
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationfileJNI.delete_AnnotationFileBizCodeCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clearing ownership first makes the delete below only zero the address, leaving the native
   * object unfreed.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    annotationfileJNI.AnnotationFileBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    annotationfileJNI.AnnotationFileBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  /**
   * The delegated constructor stores the new native address before connecting, since the link call
   * passes swigCPtr.
   */
  public AnnotationFileBizCodeCallbackExClass() {
    this(annotationfileJNI.new_AnnotationFileBizCodeCallbackExClass(), true);
    annotationfileJNI.AnnotationFileBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }

}
