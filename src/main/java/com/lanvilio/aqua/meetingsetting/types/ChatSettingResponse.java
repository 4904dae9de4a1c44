/*
 * Binds a native response record of business code, message and ChatSetting payload. The payload is
 * stored by address from setData and read back as a non-owning ChatSetting handle, or as null when
 * the native side reports address zero.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class ChatSettingResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ChatSettingResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ChatSettingResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_ChatSettingResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingsettingJNI.ChatSettingResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingsettingJNI.ChatSettingResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingsettingJNI.ChatSettingResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingsettingJNI.ChatSettingResponse_message_get(swigCPtr, this);
  }

  public void setData(ChatSetting value) {
    // A null setting is passed as address zero alongside the null reference.
    meetingsettingJNI.ChatSettingResponse_data_set(swigCPtr, this, ChatSetting.getCPtr(value), value);
  }

  public ChatSetting getData() {
    long cPtr = meetingsettingJNI.ChatSettingResponse_data_get(swigCPtr, this);
    // The returned handle has ownership false, so deleting it leaves the payload inside this
    // response untouched.
    return (cPtr == 0) ? null : new ChatSetting(cPtr, false);
  }

  public ChatSettingResponse() {
    this(meetingsettingJNI.new_ChatSettingResponse(), true);
  }
}
