/*
 * Carries a business code, a message and a MediaSetting payload in a native object reached by
 * address. Getters and setters all go through meetingsettingJNI, and only the no-argument
 * constructor creates an owning wrapper whose delete or finalize reaches
 * delete_MediaSettingResponse.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class MediaSettingResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MediaSettingResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MediaSettingResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing swigCMemOwn first means that if the native call throws, a later delete only zeroes
   * the address and never calls delete_MediaSettingResponse a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_MediaSettingResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingsettingJNI.MediaSettingResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingsettingJNI.MediaSettingResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingsettingJNI.MediaSettingResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingsettingJNI.MediaSettingResponse_message_get(swigCPtr, this);
  }

  /**
   * MediaSetting.getCPtr turns a null value into address 0 before the call.
   */
  public void setData(MediaSetting value) {
    meetingsettingJNI.MediaSettingResponse_data_set(swigCPtr, this, MediaSetting.getCPtr(value), value);
  }

  /**
   * Returns null for address 0; the wrapper is built with ownership false, so its delete never
   * calls delete_MediaSetting.
   */
  public MediaSetting getData() {
    long cPtr = meetingsettingJNI.MediaSettingResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MediaSetting(cPtr, false);
  }

  public MediaSettingResponse() {
    this(meetingsettingJNI.new_MediaSettingResponse(), true);
  }
}
