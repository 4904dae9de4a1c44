/*
 * Holds its code, message and AdditionalInfo data in a native response object addressed by a long
 * pointer. Unlike the scalar fields, the data field is itself a native object. setData passes its
 * pointer, and getData wraps the returned pointer without taking ownership.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class AdditionalInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AdditionalInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AdditionalInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_AdditionalInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    grandaccountJNI.AdditionalInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return grandaccountJNI.AdditionalInfoResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    grandaccountJNI.AdditionalInfoResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return grandaccountJNI.AdditionalInfoResponse_message_get(swigCPtr, this);
  }

  public void setData(AdditionalInfo value) {
    // A null value sends pointer 0 along with the null object itself.
    grandaccountJNI.AdditionalInfoResponse_data_set(swigCPtr, this, AdditionalInfo.getCPtr(value), value);
  }

  public AdditionalInfo getData() {
    // Each call returns a fresh wrapper with ownership false, so that wrapper's delete never
    // releases the data. A 0 pointer gives null.
    long cPtr = grandaccountJNI.AdditionalInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AdditionalInfo(cPtr, false);
  }

  public AdditionalInfoResponse() {
    this(grandaccountJNI.new_AdditionalInfoResponse(), true);
  }
}
