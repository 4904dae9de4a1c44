/*
 * Wraps a native reply made of an int code, a message and a ShareInfo payload, each set and read
 * through shareJNI on every call. The no-argument constructor allocates and owns the reply, and
 * delete frees it at most once. The payload is read back as a wrapper that does not own its
 * memory.
 */
package com.lanvilio.aqua.share.types;

import com.lanvilio.aqua.common.types.ListInt;

/**
 * Java handle over a native ShareInfoResponse.
 */
public class ShareInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    shareJNI.ShareInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return shareJNI.ShareInfoResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    shareJNI.ShareInfoResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return shareJNI.ShareInfoResponse_message_get(swigCPtr, this);
  }

  /**
   * A null value crosses as address 0 through ShareInfo.getCPtr.
   */
  public void setData(ShareInfo value) {
    shareJNI.ShareInfoResponse_data_set(swigCPtr, this, ShareInfo.getCPtr(value), value);
  }

  /**
   * Returns null when the native address is 0; otherwise the ShareInfo wrapper returned does not
   * own its memory, so deleting it frees nothing.
   */
  public ShareInfo getData() {
    long cPtr = shareJNI.ShareInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ShareInfo(cPtr, false);
  }

  public ShareInfoResponse() {
    this(shareJNI.new_ShareInfoResponse(), true);
  }
}
