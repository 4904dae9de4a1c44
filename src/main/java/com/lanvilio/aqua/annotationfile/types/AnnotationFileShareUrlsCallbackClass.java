/*
 * Java peer of the native callback that delivers ShareUrls. It tracks the native address and
 * whether Java frees it; the constructor creates and links the native object, and ownership can
 * later be handed to native code or taken back.
 */
package com.lanvilio.aqua.annotationfile.types;

public class AnnotationFileShareUrlsCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AnnotationFileShareUrlsCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationFileShareUrlsCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAnnotationFileShareUrlsCallback(int bizCode, String bizmsg, ShareUrls shareFileUrls) {
    // ShareUrls goes over as its native address, 0 for null, alongside its wrapper; a subclass
    // routes to the native base implementation instead of normal dispatch.
    if (getClass() == AnnotationFileShareUrlsCallbackClass.class) annotationfileJNI.AnnotationFileShareUrlsCallbackClass_OnAnnotationFileShareUrlsCallback(swigCPtr, this, bizCode, bizmsg, ShareUrls.getCPtr(shareFileUrls), shareFileUrls);
    else annotationfileJNI.AnnotationFileShareUrlsCallbackClass_OnAnnotationFileShareUrlsCallbackSwigExplicitAnnotationFileShareUrlsCallbackClass(swigCPtr, this, bizCode, bizmsg, ShareUrls.getCPtr(shareFileUrls), shareFileUrls);
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationfileJNI.delete_AnnotationFileShareUrlsCallbackClass(swigCPtr);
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
    annotationfileJNI.AnnotationFileShareUrlsCallbackClass_change_ownership(this, swigCPtr, false);
  }

  /**
   * Makes Java responsible again, so a later delete or finalize frees the native object; the
   * native side is told of the change too.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    annotationfileJNI.AnnotationFileShareUrlsCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public AnnotationFileShareUrlsCallbackClass() {
    this(annotationfileJNI.new_AnnotationFileShareUrlsCallbackClass(), true);
    annotationfileJNI.AnnotationFileShareUrlsCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
