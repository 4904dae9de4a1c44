/*
 * Wraps a native response that holds a business code, a message and a list of interpretation
 * languages, all accessed through meetinginfoJNI. As with the other wrappers, swigCMemOwn decides
 * whether delete frees the native response.
 */
package com.lanvilio.aqua.meetinginfo.types;

public class EnterpriseInterpretationLanguageResponse {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public EnterpriseInterpretationLanguageResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(EnterpriseInterpretationLanguageResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinginfoJNI.delete_EnterpriseInterpretationLanguageResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetinginfoJNI.EnterpriseInterpretationLanguageResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * Returns null when the native pointer is 0. Otherwise the list wrapper is created with
   * ownership false, so its delete or finalizer frees nothing, and the native list stays with
   * whoever owns it.
   */
  public ListEnterpriseInterpretationLanguage getData() {
    long cPtr = meetinginfoJNI.EnterpriseInterpretationLanguageResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListEnterpriseInterpretationLanguage(cPtr, false);
  }

  public String getMessage() {
    return meetinginfoJNI.EnterpriseInterpretationLanguageResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetinginfoJNI.EnterpriseInterpretationLanguageResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * Passes both the pointer and the wrapper to the bridge. For a null value, getCPtr supplies
   * pointer 0.
   */
  public void setData(ListEnterpriseInterpretationLanguage value) {
    meetinginfoJNI.EnterpriseInterpretationLanguageResponse_data_set(swigCPtr, this, ListEnterpriseInterpretationLanguage.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetinginfoJNI.EnterpriseInterpretationLanguageResponse_message_set(swigCPtr, this, value);
  }

  public EnterpriseInterpretationLanguageResponse() {
    this(meetinginfoJNI.new_EnterpriseInterpretationLanguageResponse(), true);
  }

}
