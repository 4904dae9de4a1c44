/*
 * Wraps a native response struct that holds a biz code, a message and a boolean result. Each
 * accessor goes straight to the native field. Whether delete frees the struct depends on
 * swigCMemOwn.
 */
package com.lanvilio.aqua.annotation.types;

import com.lanvilio.aqua.common.types.ListUnsignedChar;

/**
 * Java handle over a native AnnotationBoolResponse.
 */
public class AnnotationBoolResponse {
  private transient long swigCPtr;
  /**
   * Wrappers made by the no-argument constructor own their struct; wrappers made over a passed
   * pointer own it only if told so.
   */
  public transient boolean swigCMemOwn;

  public AnnotationBoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationBoolResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Safe to call twice: the second call sees the pointer already set to 0 and returns.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_AnnotationBoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    annotationJNI.AnnotationBoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return annotationJNI.AnnotationBoolResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    annotationJNI.AnnotationBoolResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return annotationJNI.AnnotationBoolResponse_message_get(swigCPtr, this);
  }

  public void setData(boolean value) {
    annotationJNI.AnnotationBoolResponse_data_set(swigCPtr, this, value);
  }

  public boolean getData() {
    return annotationJNI.AnnotationBoolResponse_data_get(swigCPtr, this);
  }

  /**
   * Allocates and owns a fresh native struct, whose fields start with whatever native default the
   * struct has.
   */
  public AnnotationBoolResponse() {
    this(annotationJNI.new_AnnotationBoolResponse(), true);
  }
}
