/*
 * Java counterpart of the native callback that delivers a ListCacheFileInfo. Its address and
 * ownership flag govern freeing through delete and finalize, and the no-argument constructor
 * allocates and links a native object that Java initially owns.
 */
package com.lanvilio.aqua.annotationfile.types;

public class AnnotationFileListCacheFileInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AnnotationFileListCacheFileInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for null, so native calls receive address 0 when no object is passed.
   */
  public static long getCPtr(AnnotationFileListCacheFileInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAnnotationFileListCacheFileInfoCallback(int bizCode, String bizmsg, ListCacheFileInfo result) {
    // The result goes over both as its native address, 0 when null, and as its Java wrapper; exact
    // instances dispatch normally, while subclasses call the native base version directly.
    if (getClass() == AnnotationFileListCacheFileInfoCallbackClass.class) annotationfileJNI.AnnotationFileListCacheFileInfoCallbackClass_OnAnnotationFileListCacheFileInfoCallback(swigCPtr, this, bizCode, bizmsg, ListCacheFileInfo.getCPtr(result), result);
    else annotationfileJNI.AnnotationFileListCacheFileInfoCallbackClass_OnAnnotationFileListCacheFileInfoCallbackSwigExplicitAnnotationFileListCacheFileInfoCallbackClass(swigCPtr, this, bizCode, bizmsg, ListCacheFileInfo.getCPtr(result), result);
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationfileJNI.delete_AnnotationFileListCacheFileInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Hands ownership to native code: the flag is cleared so Java's delete no longer frees the
   * object, and the native side is told of the change.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    annotationfileJNI.AnnotationFileListCacheFileInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    annotationfileJNI.AnnotationFileListCacheFileInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public AnnotationFileListCacheFileInfoCallbackClass() {
    this(annotationfileJNI.new_AnnotationFileListCacheFileInfoCallbackClass(), true);
    annotationfileJNI.AnnotationFileListCacheFileInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
