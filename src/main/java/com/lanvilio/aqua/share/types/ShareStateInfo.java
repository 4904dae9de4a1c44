/*
 * Holds the address of a native record with two integers, shareState and preShareState, and reads
 * and writes them through shareJNI. An owned record is freed once, by delete() or by finalize(). A
 * borrowed handle, such as the one ShareStateResponse.getData returns, is never freed here.
 */
package com.lanvilio.aqua.share.types;

import com.lanvilio.aqua.common.types.ListInt;

/**
 * Java handle over a native ShareStateInfo.
 */
public class ShareStateInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareStateInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null handle yields address 0, not an exception.
   */
  public static long getCPtr(ShareStateInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareStateInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setShareState(int value) {
    shareJNI.ShareStateInfo_shareState_set(swigCPtr, this, value);
  }

  public int getShareState() {
    return shareJNI.ShareStateInfo_shareState_get(swigCPtr, this);
  }

  public void setPreShareState(int value) {
    shareJNI.ShareStateInfo_preShareState_set(swigCPtr, this, value);
  }

  public int getPreShareState() {
    return shareJNI.ShareStateInfo_preShareState_get(swigCPtr, this);
  }

  public ShareStateInfo() {
    this(shareJNI.new_ShareStateInfo(), true);
  }
}
