/*
 * Carries the outcome of an annotationJNI call: an int bizCode, a message string and a
 * RenderBackend held as an int in data, all reached through the long handle swigCPtr. delete frees
 * the response only when swigCMemOwn is set.
 */
package com.lanvilio.aqua.annotation.types;

public class RenderBackendResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public RenderBackendResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RenderBackendResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the free call and the handle is zeroed afterwards, so repeated
   * delete calls, or finalize after delete, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_RenderBackendResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return annotationJNI.RenderBackendResponse_bizCode_get(swigCPtr, this);
  }

  public RenderBackend getData() {
    // The stored int is converted with RenderBackend.swigToEnum, so a value outside 0 to 6 throws
    // IllegalArgumentException here.
    return RenderBackend.swigToEnum(annotationJNI.RenderBackendResponse_data_get(swigCPtr, this));
  }

  public String getMessage() {
    return annotationJNI.RenderBackendResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    annotationJNI.RenderBackendResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(RenderBackend value) {
    // The enum travels as value.swigValue(), so a null value throws NullPointerException before
    // annotationJNI is called.
    annotationJNI.RenderBackendResponse_data_set(swigCPtr, this, value.swigValue());
  }

  public void setMessage(String value) {
    annotationJNI.RenderBackendResponse_message_set(swigCPtr, this, value);
  }

  public RenderBackendResponse() {
    this(annotationJNI.new_RenderBackendResponse(), true);
  }

}
