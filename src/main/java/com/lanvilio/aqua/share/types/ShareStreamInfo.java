/*
 * Wraps a native record holding an integer videoId and a list of integer source ids, both accessed
 * through shareJNI. The list crosses as a ListInt handle: setSourceIds passes the list's address.
 * getSourceIds wraps the returned address in a ListInt that does not own it, or returns null when
 * the address is 0.
 */
package com.lanvilio.aqua.share.types;

import com.lanvilio.aqua.common.types.ListInt;

/**
 * Java handle over a native ShareStreamInfo.
 */
public class ShareStreamInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareStreamInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareStreamInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * swigCMemOwn is cleared before the native free, so the record is released at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareStreamInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setVideoId(int value) {
    shareJNI.ShareStreamInfo_videoId_set(swigCPtr, this, value);
  }

  public int getVideoId() {
    return shareJNI.ShareStreamInfo_videoId_get(swigCPtr, this);
  }

  public void setSourceIds(ListInt value) {
    shareJNI.ShareStreamInfo_sourceIds_set(swigCPtr, this, ListInt.getCPtr(value), value);
  }

  public ListInt getSourceIds() {
    long cPtr = shareJNI.ShareStreamInfo_sourceIds_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListInt(cPtr, false);
  }

  public ShareStreamInfo() {
    this(shareJNI.new_ShareStreamInfo(), true);
  }
}
