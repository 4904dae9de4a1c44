/*
 * Wraps a native response with bizCode, message and a nested ShareStateInfo, all accessed through
 * shareJNI by this object's address. Reading data wraps an address returned by native code, so the
 * caller gets a handle that does not own anything rather than a newly owned record.
 */
package com.lanvilio.aqua.share.types;

import com.lanvilio.aqua.common.types.ListInt;

/**
 * Java handle over a native ShareStateResponse.
 */
public class ShareStateResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareStateResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareStateResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareStateResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    shareJNI.ShareStateResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return shareJNI.ShareStateResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    shareJNI.ShareStateResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return shareJNI.ShareStateResponse_message_get(swigCPtr, this);
  }

  public void setData(ShareStateInfo value) {
    // A null value is passed as address 0.
    shareJNI.ShareStateResponse_data_set(swigCPtr, this, ShareStateInfo.getCPtr(value), value);
  }

  public ShareStateInfo getData() {
    // If the address is 0 the result is null. Otherwise the handle is built with ownership false,
    // so its delete() frees nothing, and it keeps no reference back to this response.
    long cPtr = shareJNI.ShareStateResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ShareStateInfo(cPtr, false);
  }

  public ShareStateResponse() {
    this(shareJNI.new_ShareStateResponse(), true);
  }
}
