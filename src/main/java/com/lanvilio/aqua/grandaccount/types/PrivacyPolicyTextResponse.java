/*
 * Wraps a native response with a business code, a message and a PrivacyPolicyText payload. setData
 * sends the payload's address from PrivacyPolicyText.getCPtr, and getData wraps the stored address
 * in a new borrowed PrivacyPolicyText on each call, so two calls give distinct Java objects.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class PrivacyPolicyTextResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PrivacyPolicyTextResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PrivacyPolicyTextResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_PrivacyPolicyTextResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    grandaccountJNI.PrivacyPolicyTextResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return grandaccountJNI.PrivacyPolicyTextResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    grandaccountJNI.PrivacyPolicyTextResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return grandaccountJNI.PrivacyPolicyTextResponse_message_get(swigCPtr, this);
  }

  public void setData(PrivacyPolicyText value) {
    grandaccountJNI.PrivacyPolicyTextResponse_data_set(swigCPtr, this, PrivacyPolicyText.getCPtr(value), value);
  }

  public PrivacyPolicyText getData() {
    // A zero address gives null; the non-owning wrapper never frees the payload.
    long cPtr = grandaccountJNI.PrivacyPolicyTextResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PrivacyPolicyText(cPtr, false);
  }

  public PrivacyPolicyTextResponse() {
    // Allocates the response natively with ownership, so delete or finalize frees it exactly once.
    this(grandaccountJNI.new_PrivacyPolicyTextResponse(), true);
  }
}
