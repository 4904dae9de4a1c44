/*
 * Wraps a native response struct of biz code, message and an int id in data. The accessors pass
 * through to native fields, and swigCMemOwn decides whether delete frees the struct or only
 * forgets it.
 */
package com.lanvilio.aqua.annotation.types;

import com.lanvilio.aqua.common.types.ListUnsignedChar;

/**
 * Java handle over a native AnnotationIdResponse.
 */
public class AnnotationIdResponse {
  private transient long swigCPtr;
  /**
   * True when delete must free the native struct; false for borrowed pointers.
   */
  public transient boolean swigCMemOwn;

  public AnnotationIdResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationIdResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The owner flag is cleared before the free, so another delete or finalize can never free the
   * same struct twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_AnnotationIdResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    annotationJNI.AnnotationIdResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return annotationJNI.AnnotationIdResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    annotationJNI.AnnotationIdResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return annotationJNI.AnnotationIdResponse_message_get(swigCPtr, this);
  }

  public void setData(int value) {
    annotationJNI.AnnotationIdResponse_data_set(swigCPtr, this, value);
  }

  public int getData() {
    return annotationJNI.AnnotationIdResponse_data_get(swigCPtr, this);
  }

  /**
   * Creates a native struct owned by this wrapper.
   */
  public AnnotationIdResponse() {
    this(annotationJNI.new_AnnotationIdResponse(), true);
  }
}
