/*
 * Bundles a business code, a message and a RecordSetting payload in a native object. Each accessor
 * hands this object's address, and the wrapper itself, to meetingsettingJNI. Only wrappers made by
 * the no-argument constructor own their address and pass it to delete_RecordSettingResponse.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class RecordSettingResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordSettingResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordSettingResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Delete is synchronized, so two threads calling it at once cannot both see ownership true and
   * reach delete_RecordSettingResponse twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_RecordSettingResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingsettingJNI.RecordSettingResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingsettingJNI.RecordSettingResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingsettingJNI.RecordSettingResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingsettingJNI.RecordSettingResponse_message_get(swigCPtr, this);
  }

  /**
   * A null value becomes address 0 through RecordSetting.getCPtr.
   */
  public void setData(RecordSetting value) {
    meetingsettingJNI.RecordSettingResponse_data_set(swigCPtr, this, RecordSetting.getCPtr(value), value);
  }

  /**
   * Null for address 0; otherwise a new RecordSetting with ownership false, whose delete only
   * clears its own pointer.
   */
  public RecordSetting getData() {
    long cPtr = meetingsettingJNI.RecordSettingResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RecordSetting(cPtr, false);
  }

  public RecordSettingResponse() {
    this(meetingsettingJNI.new_RecordSettingResponse(), true);
  }
}
