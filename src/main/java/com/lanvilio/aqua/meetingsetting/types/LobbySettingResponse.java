/*
 * Keeps a business code, a message string and a LobbySetting payload in one native object. Every
 * accessor forwards this object's address to meetingsettingJNI, and the payload crosses as an
 * address followed by its wrapper. The no-argument constructor owns what new_LobbySettingResponse
 * returns, so only such instances reach delete_LobbySettingResponse.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class LobbySettingResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LobbySettingResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LobbySettingResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_LobbySettingResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingsettingJNI.LobbySettingResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingsettingJNI.LobbySettingResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingsettingJNI.LobbySettingResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingsettingJNI.LobbySettingResponse_message_get(swigCPtr, this);
  }

  /**
   * A null value reaches the native setter as address 0, since LobbySetting.getCPtr maps null to
   * 0, with null as the wrapper.
   */
  public void setData(LobbySetting value) {
    meetingsettingJNI.LobbySettingResponse_data_set(swigCPtr, this, LobbySetting.getCPtr(value), value);
  }

  /**
   * Each call makes a fresh non-owning LobbySetting, so two calls give distinct Java objects over
   * the same address, and deleting either one only clears that wrapper's own pointer.
   */
  public LobbySetting getData() {
    long cPtr = meetingsettingJNI.LobbySettingResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new LobbySetting(cPtr, false);
  }

  public LobbySettingResponse() {
    this(meetingsettingJNI.new_LobbySettingResponse(), true);
  }
}
