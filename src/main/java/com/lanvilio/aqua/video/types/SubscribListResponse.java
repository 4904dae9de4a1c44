/*
 * Handle onto a native response that pairs a business code and a message with a SubscribeList
 * payload. Scalar fields pass through videoJNI on each call. getData wraps the nested list without
 * ownership, so a reader calls getData and then getSubscribes to reach the items, and none of
 * those handles frees the response's memory.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native SubscribListResponse.
 */
public class SubscribListResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SubscribListResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SubscribListResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_SubscribListResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    videoJNI.SubscribListResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return videoJNI.SubscribListResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    videoJNI.SubscribListResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return videoJNI.SubscribListResponse_message_get(swigCPtr, this);
  }

  public void setData(SubscribeList value) {
    // Passes value's native pointer, zero for null, together with value itself to videoJNI.
    videoJNI.SubscribListResponse_data_set(swigCPtr, this, SubscribeList.getCPtr(value), value);
  }

  public SubscribeList getData() {
    long cPtr = videoJNI.SubscribListResponse_data_get(swigCPtr, this);
    // A zero pointer maps to null; otherwise the wrapper is non-owning, so calling delete on it
    // does not free this response's payload.
    return (cPtr == 0) ? null : new SubscribeList(cPtr, false);
  }

  public SubscribListResponse() {
    this(videoJNI.new_SubscribListResponse(), true);
  }
}
