/*
 * Handle onto a native response that carries a business code, a message and a nested Resolution.
 * Scalar and string fields pass through videoJNI on each call. getData wraps the pointer videoJNI
 * returns in a non-owning Resolution handle, so the response stays in charge of freeing that
 * memory.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native ResolutionResponse.
 */
public class ResolutionResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ResolutionResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ResolutionResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_ResolutionResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    videoJNI.ResolutionResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return videoJNI.ResolutionResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    videoJNI.ResolutionResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return videoJNI.ResolutionResponse_message_get(swigCPtr, this);
  }

  public void setData(Resolution value) {
    // Passes value's native pointer, which is zero when value is null, together with value itself
    // to videoJNI.
    videoJNI.ResolutionResponse_data_set(swigCPtr, this, Resolution.getCPtr(value), value);
  }

  public Resolution getData() {
    long cPtr = videoJNI.ResolutionResponse_data_get(swigCPtr, this);
    // A zero pointer maps to null. Otherwise the returned handle does not own the record, so
    // calling delete on it leaves this response intact.
    return (cPtr == 0) ? null : new Resolution(cPtr, false);
  }

  public ResolutionResponse() {
    this(videoJNI.new_ResolutionResponse(), true);
  }
}
