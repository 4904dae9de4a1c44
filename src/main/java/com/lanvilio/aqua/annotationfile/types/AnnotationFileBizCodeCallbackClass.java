/*
 * Java side of a native callback object, keeping its native address and whether Java must free it.
 * The no-argument constructor creates the native object and links it back to this instance;
 * swigReleaseOwnership and swigTakeOwnership move responsibility for freeing it.
 */
package com.lanvilio.aqua.annotationfile.types;

public class AnnotationFileBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AnnotationFileBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationFileBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAnnotationFileBizCodeCallback(int bizCode, String bizmsg) {
    // An exact instance dispatches normally; a subclass calls the native base implementation
    // directly, so a super call from an override cannot loop back into Java.
    if (getClass() == AnnotationFileBizCodeCallbackClass.class) annotationfileJNI.AnnotationFileBizCodeCallbackClass_OnAnnotationFileBizCodeCallback(swigCPtr, this, bizCode, bizmsg);
    else annotationfileJNI.AnnotationFileBizCodeCallbackClass_OnAnnotationFileBizCodeCallbackSwigExplicitAnnotationFileBizCodeCallbackClass(swigCPtr, this, bizCode, bizmsg);
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Frees the native object at most once and only while Java owns it, and zeroes the address
   * whenever one is set, so repeated calls, including from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationfileJNI.delete_AnnotationFileBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    annotationfileJNI.AnnotationFileBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    annotationfileJNI.AnnotationFileBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public AnnotationFileBizCodeCallbackClass() {
    this(annotationfileJNI.new_AnnotationFileBizCodeCallbackClass(), true);
    annotationfileJNI.AnnotationFileBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
