/*
 * Wraps a native callback object that Java code can subclass: it holds a native handle and an
 * ownership flag, and OnAnnotationFileStringCallbackEx forwards a result code and three strings to
 * annotationfileJNI. The no-argument constructor creates the native object and then connects it
 * back to this Java instance. The ownership methods decide whether delete, and so finalize, frees
 * the native side or only forgets the handle.
 */
package com.lanvilio.aqua.annotationfile.types;

public class AnnotationFileStringCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public AnnotationFileStringCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(AnnotationFileStringCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Clears the flag before the native delete and zeroes the handle afterwards, so a second call,
   * including the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationfileJNI.delete_AnnotationFileStringCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void finalize() {
    delete();
  }
  
  public void OnAnnotationFileStringCallbackEx(int code, String value, String strJson, String desc) {
    // An exact instance of this class goes through the plain native entry point, while any
    // subclass goes through the separately named explicit one.
    if (getClass() == AnnotationFileStringCallbackExClass.class) annotationfileJNI.AnnotationFileStringCallbackExClass_OnAnnotationFileStringCallbackEx(swigCPtr, this, code, value, strJson, desc); else annotationfileJNI.AnnotationFileStringCallbackExClass_OnAnnotationFileStringCallbackExSwigExplicitAnnotationFileStringCallbackExClass(swigCPtr, this, code, value, strJson, desc);
  }
  
  public AnnotationFileStringCallbackExClass() {
    this(annotationfileJNI.new_AnnotationFileStringCallbackExClass(), true);
    annotationfileJNI.AnnotationFileStringCallbackExClass_director_connect(this, swigCPtr, true, true);
  }
  
  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete only zero the handle without freeing the native
    // object.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    annotationfileJNI.AnnotationFileStringCallbackExClass_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    annotationfileJNI.AnnotationFileStringCallbackExClass_change_ownership(this, swigCPtr, true);
  }
  
}
