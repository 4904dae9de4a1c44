/*
 * Java peer of the native callback that reports a code, a message and a string result; the
 * constructor creates and links the native object, and the ownership flag decides whether delete
 * frees it.
 */
package com.lanvilio.aqua.annotationfile.types;

public class AnnotationFileStringCallbackClass {
  private transient long swigCPtr;
  /**
   * AnnotationFile.saveToNetDisk sets this to false through swigReleaseOwnership before passing
   * the callback on, so that callback's native object is then not freed from Java.
   */
  public transient boolean swigCMemOwn;

  public AnnotationFileStringCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationFileStringCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAnnotationFileStringCallback(int bizCode, String bizmsg, String result) {
    if (getClass() == AnnotationFileStringCallbackClass.class) annotationfileJNI.AnnotationFileStringCallbackClass_OnAnnotationFileStringCallback(swigCPtr, this, bizCode, bizmsg, result);
    else annotationfileJNI.AnnotationFileStringCallbackClass_OnAnnotationFileStringCallbackSwigExplicitAnnotationFileStringCallbackClass(swigCPtr, this, bizCode, bizmsg, result);
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so that two concurrent delete calls, such as an explicit one racing finalize,
   * cannot both see the flag set and free the object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationfileJNI.delete_AnnotationFileStringCallbackClass(swigCPtr);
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
    annotationfileJNI.AnnotationFileStringCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    annotationfileJNI.AnnotationFileStringCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public AnnotationFileStringCallbackClass() {
    this(annotationfileJNI.new_AnnotationFileStringCallbackClass(), true);
    annotationfileJNI.AnnotationFileStringCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
