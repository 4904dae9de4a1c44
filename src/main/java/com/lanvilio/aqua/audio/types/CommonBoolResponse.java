/*
 * Holds a native result record made of a business code, a message string and a boolean payload.
 * Every accessor reads or writes the native fields through audioJNI. The no-argument constructor
 * allocates a record owned by this object, while the two-argument constructor wraps an existing
 * pointer with the ownership the caller passes.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native CommonBoolResponse.
 */
public class CommonBoolResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonBoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonBoolResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Zeroing swigCPtr turns any later delete call into a no-op, including the call from finalize.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_CommonBoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    audioJNI.CommonBoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return audioJNI.CommonBoolResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    audioJNI.CommonBoolResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return audioJNI.CommonBoolResponse_message_get(swigCPtr, this);
  }

  public void setData(boolean value) {
    audioJNI.CommonBoolResponse_data_set(swigCPtr, this, value);
  }

  public boolean getData() {
    return audioJNI.CommonBoolResponse_data_get(swigCPtr, this);
  }

  public CommonBoolResponse() {
    this(audioJNI.new_CommonBoolResponse(), true);
  }
}
