/*
 * Java peer of the native observer that announces expired URLs. Unlike the callback peers, its
 * ownership flag is private and changed through swigSetCMemOwn, and it has two notification
 * methods instead of one; the no-argument constructor creates and links a native instance that
 * Java owns.
 */
package com.lanvilio.aqua.annotationfile.types;

public class AnnotationFileObserver {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public AnnotationFileObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationFileObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnSaveToNetDiskUrlExpired(int supportId) {
    // Each notification chooses between normal native dispatch for an exact instance and a direct
    // call to the native base version for subclasses, such as the delegates observer.
    if (getClass() == AnnotationFileObserver.class) annotationfileJNI.AnnotationFileObserver_OnSaveToNetDiskUrlExpired(swigCPtr, this, supportId);
    else annotationfileJNI.AnnotationFileObserver_OnSaveToNetDiskUrlExpiredSwigExplicitAnnotationFileObserver(swigCPtr, this, supportId);
  }

  public void OnShareUrlExpired(int fileTransId) {
    if (getClass() == AnnotationFileObserver.class) annotationfileJNI.AnnotationFileObserver_OnShareUrlExpired(swigCPtr, this, fileTransId);
    else annotationfileJNI.AnnotationFileObserver_OnShareUrlExpiredSwigExplicitAnnotationFileObserver(swigCPtr, this, fileTransId);
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationfileJNI.delete_AnnotationFileObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    annotationfileJNI.AnnotationFileObserver_change_ownership(this, swigCPtr, false);
  }

  /**
   * Only sets the flag; unlike swigTakeOwnership and swigReleaseOwnership, it does not inform the
   * native side.
   */
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    annotationfileJNI.AnnotationFileObserver_change_ownership(this, swigCPtr, true);
  }

  public AnnotationFileObserver() {
    this(annotationfileJNI.new_AnnotationFileObserver(), true);
    annotationfileJNI.AnnotationFileObserver_director_connect(this, swigCPtr, true, true);
  }

}
