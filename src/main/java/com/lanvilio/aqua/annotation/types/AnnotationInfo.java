/*
 * Wraps a native annotation record of talk, user and annotation ids, a type and scenes value, and
 * three flags. Every getter and setter reads or writes the native field directly, so two wrappers
 * over one pointer see the same values. The wrapper's delete frees the record only when
 * swigCMemOwn is true.
 */
package com.lanvilio.aqua.annotation.types;

import com.lanvilio.aqua.common.types.ListUnsignedChar;

/**
 * Java handle over a native AnnotationInfo.
 */
public class AnnotationInfo {
  /**
   * The native record's address. It is zeroed by delete, after which the accessors must not be
   * used.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Takes over a pointer as is, with no copy. Set cMemoryOwn only when no other code will free
   * that record.
   */
  public AnnotationInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that delete and finalize running together free the record at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_AnnotationInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Runs on collection as a fallback; after an explicit delete it is a no-op.
   */
  @Override
  public void finalize() {
    delete();
  }

  public void setTalkId(int value) {
    annotationJNI.AnnotationInfo_talkId_set(swigCPtr, this, value);
  }

  public int getTalkId() {
    return annotationJNI.AnnotationInfo_talkId_get(swigCPtr, this);
  }

  public void setUserId(int value) {
    annotationJNI.AnnotationInfo_userId_set(swigCPtr, this, value);
  }

  public int getUserId() {
    return annotationJNI.AnnotationInfo_userId_get(swigCPtr, this);
  }

  public void setAnnotationId(int value) {
    annotationJNI.AnnotationInfo_annotationId_set(swigCPtr, this, value);
  }

  public int getAnnotationId() {
    return annotationJNI.AnnotationInfo_annotationId_get(swigCPtr, this);
  }

  public void setType(int value) {
    annotationJNI.AnnotationInfo_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return annotationJNI.AnnotationInfo_type_get(swigCPtr, this);
  }

  public void setScenes(int value) {
    annotationJNI.AnnotationInfo_scenes_set(swigCPtr, this, value);
  }

  public int getScenes() {
    return annotationJNI.AnnotationInfo_scenes_get(swigCPtr, this);
  }

  /**
   * Each flag setter writes the native boolean at once; nothing is buffered in Java.
   */
  public void setIsCreateFromLocal(boolean value) {
    annotationJNI.AnnotationInfo_isCreateFromLocal_set(swigCPtr, this, value);
  }

  public boolean getIsCreateFromLocal() {
    return annotationJNI.AnnotationInfo_isCreateFromLocal_get(swigCPtr, this);
  }

  public void setIsCapabilityRestricted(boolean value) {
    annotationJNI.AnnotationInfo_isCapabilityRestricted_set(swigCPtr, this, value);
  }

  public boolean getIsCapabilityRestricted() {
    return annotationJNI.AnnotationInfo_isCapabilityRestricted_get(swigCPtr, this);
  }

  public void setIsSender(boolean value) {
    annotationJNI.AnnotationInfo_isSender_set(swigCPtr, this, value);
  }

  public boolean getIsSender() {
    return annotationJNI.AnnotationInfo_isSender_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record that this wrapper owns.
   */
  public AnnotationInfo() {
    this(annotationJNI.new_AnnotationInfo(), true);
  }
}
