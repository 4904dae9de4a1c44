/*
 * Holds a business code, a message and a QaSetting payload in native memory, read and written only
 * through meetingsettingJNI with this object's address. The payload is sent as address plus
 * wrapper and read back as a new non-owning QaSetting, or null when the address is 0.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class QaSettingResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public QaSettingResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(QaSettingResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning wrapper reaches delete_QaSettingResponse; for one built with cMemoryOwn false,
   * delete just sets the address to 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_QaSettingResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingsettingJNI.QaSettingResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingsettingJNI.QaSettingResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingsettingJNI.QaSettingResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingsettingJNI.QaSettingResponse_message_get(swigCPtr, this);
  }

  /**
   * QaSetting.getCPtr maps a null value to address 0.
   */
  public void setData(QaSetting value) {
    meetingsettingJNI.QaSettingResponse_data_set(swigCPtr, this, QaSetting.getCPtr(value), value);
  }

  public QaSetting getData() {
    long cPtr = meetingsettingJNI.QaSettingResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new QaSetting(cPtr, false);
  }

  /**
   * Owns the address returned by new_QaSettingResponse, so finalize passes it to
   * delete_QaSettingResponse if delete was not called first.
   */
  public QaSettingResponse() {
    this(meetingsettingJNI.new_QaSettingResponse(), true);
  }
}
