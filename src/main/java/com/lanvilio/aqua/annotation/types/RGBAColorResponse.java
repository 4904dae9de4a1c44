/*
 * Carries the outcome of an annotationJNI call: an int bizCode, a message string and an RGBAColor
 * in data, each reached through the long handle swigCPtr. getData hands back a borrowed view
 * rather than a copy, and delete frees the whole response only when swigCMemOwn is set.
 */
package com.lanvilio.aqua.annotation.types;

public class RGBAColorResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public RGBAColorResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RGBAColorResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs the free call at most once: ownership is cleared first, and the handle is zeroed even for
   * a borrowed response.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_RGBAColorResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return annotationJNI.RGBAColorResponse_bizCode_get(swigCPtr, this);
  }

  public RGBAColor getData() {
    // A 0 handle becomes null. Otherwise data is wrapped with ownership false, so deleting the
    // returned RGBAColor never frees it.
    long cPtr = annotationJNI.RGBAColorResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGBAColor(cPtr, false);
  }

  public String getMessage() {
    return annotationJNI.RGBAColorResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    annotationJNI.RGBAColorResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(RGBAColor value) {
    // RGBAColor.getCPtr turns a null value into handle 0, and the object itself is passed
    // alongside its handle.
    annotationJNI.RGBAColorResponse_data_set(swigCPtr, this, RGBAColor.getCPtr(value), value);
  }

  public void setMessage(String value) {
    annotationJNI.RGBAColorResponse_message_set(swigCPtr, this, value);
  }

  public RGBAColorResponse() {
    this(annotationJNI.new_RGBAColorResponse(), true);
  }

}
