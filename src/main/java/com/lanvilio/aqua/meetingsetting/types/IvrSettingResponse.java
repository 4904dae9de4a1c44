/*
 * Binds a native response record that holds a business code, a message and an IvrSetting payload.
 * Scalars go directly to native getters and setters. The payload moves by address in and comes
 * back wrapped as a non-owning IvrSetting, or as null for address zero.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class IvrSettingResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IvrSettingResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IvrSettingResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_IvrSettingResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingsettingJNI.IvrSettingResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingsettingJNI.IvrSettingResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingsettingJNI.IvrSettingResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingsettingJNI.IvrSettingResponse_message_get(swigCPtr, this);
  }

  public void setData(IvrSetting value) {
    // A null setting is sent as address zero together with the null reference.
    meetingsettingJNI.IvrSettingResponse_data_set(swigCPtr, this, IvrSetting.getCPtr(value), value);
  }

  public IvrSetting getData() {
    long cPtr = meetingsettingJNI.IvrSettingResponse_data_get(swigCPtr, this);
    // A zero address yields null; any other is wrapped without ownership, so deleting the handle
    // never frees this response's payload.
    return (cPtr == 0) ? null : new IvrSetting(cPtr, false);
  }

  public IvrSettingResponse() {
    this(meetingsettingJNI.new_IvrSettingResponse(), true);
  }
}
