/*
 * Wraps the address of a native response record holding an integer bizCode and two strings,
 * message and data. Each accessor passes that address to shareJNI to read or write one field. The
 * no-argument constructor allocates a record and owns it, while the two-argument one adopts an
 * existing address, and delete() frees only an owned record.
 */
package com.lanvilio.aqua.share.types;

import com.lanvilio.aqua.common.types.ListInt;

/**
 * Java handle over a native ShareKeyResponse.
 */
public class ShareKeyResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareKeyResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null handle yields address 0.
   */
  public static long getCPtr(ShareKeyResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Repeat calls do nothing, because the first call leaves swigCPtr at 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareKeyResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    shareJNI.ShareKeyResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return shareJNI.ShareKeyResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    shareJNI.ShareKeyResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return shareJNI.ShareKeyResponse_message_get(swigCPtr, this);
  }

  public void setData(String value) {
    shareJNI.ShareKeyResponse_data_set(swigCPtr, this, value);
  }

  public String getData() {
    return shareJNI.ShareKeyResponse_data_get(swigCPtr, this);
  }

  public ShareKeyResponse() {
    this(shareJNI.new_ShareKeyResponse(), true);
  }
}
