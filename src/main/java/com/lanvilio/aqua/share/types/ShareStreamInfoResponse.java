/*
 * Wraps a native response that pairs bizCode and message with a nested ShareStreamInfo, all read
 * and written through shareJNI by address. getData builds a handle that does not own its record,
 * so deleting the returned ShareStreamInfo frees nothing.
 */
package com.lanvilio.aqua.share.types;

import com.lanvilio.aqua.common.types.ListInt;

/**
 * Java handle over a native ShareStreamInfoResponse.
 */
public class ShareStreamInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareStreamInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareStreamInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized, so a concurrent delete() and finalize() cannot both pass the ownership check and
   * free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareStreamInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    shareJNI.ShareStreamInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return shareJNI.ShareStreamInfoResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    shareJNI.ShareStreamInfoResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return shareJNI.ShareStreamInfoResponse_message_get(swigCPtr, this);
  }

  public void setData(ShareStreamInfo value) {
    // Passes both the address and the Java object. getCPtr turns a null value into address 0.
    shareJNI.ShareStreamInfoResponse_data_set(swigCPtr, this, ShareStreamInfo.getCPtr(value), value);
  }

  public ShareStreamInfo getData() {
    long cPtr = shareJNI.ShareStreamInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ShareStreamInfo(cPtr, false);
  }

  public ShareStreamInfoResponse() {
    this(shareJNI.new_ShareStreamInfoResponse(), true);
  }
}
