/*
 * Wraps a native response record that carries a business code, a message and a boolean payload,
 * each read and written through videoJNI. An instance made by the no-argument constructor owns the
 * record and frees it in delete or at finalization. An instance wrapping a pointer with ownership
 * false frees nothing.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native BoolResponse.
 */
public class BoolResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BoolResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free and the pointer is zeroed, so repeated calls are
   * harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_BoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    videoJNI.BoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return videoJNI.BoolResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    videoJNI.BoolResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return videoJNI.BoolResponse_message_get(swigCPtr, this);
  }

  public void setData(boolean value) {
    videoJNI.BoolResponse_data_set(swigCPtr, this, value);
  }

  public boolean getData() {
    return videoJNI.BoolResponse_data_get(swigCPtr, this);
  }

  public BoolResponse() {
    this(videoJNI.new_BoolResponse(), true);
  }
}
