/*
 * Wraps a native share record holding a talk id, a share type and a list of user infos;
 * ShareStateObserver.OnFinished passes one along. Every getter and setter goes through shareJNI to
 * the native fields.
 */
package com.lanvilio.aqua.share.types;

/**
  * <p>
  * ShareInfo the share info
  */
public class ShareInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * <p>the talk id of share</p>
   */
  public int getTalkId() {
    return shareJNI.ShareInfo_talkId_get(swigCPtr, this);
  }

  public void setTalkId(int value) {
    shareJNI.ShareInfo_talkId_set(swigCPtr, this, value);
  }

  /**
   * <p>the share type</p>
   * @see ShareType
   */
  public ShareType getShareType() {
    // Throws IllegalArgumentException if the native value matches no ShareType constant.
    return ShareType.swigToEnum(shareJNI.ShareInfo_shareType_get(swigCPtr, this));
  }

  public void setShareType(ShareType value) {
    shareJNI.ShareInfo_shareType_set(swigCPtr, this, value.swigValue());
  }

  /**
   * <p>the share user info</p>
   * @see ShareUserInfo
   */
  public ListShareUserInfo getShareUserInfos() {
    // A zero pointer yields null. Otherwise the list is wrapped as non-owning, so the wrapper
    // never frees it and depends on this ShareInfo staying alive.
    long cPtr = shareJNI.ShareInfo_shareUserInfos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListShareUserInfo(cPtr, false);
  }

  public void setShareUserInfos(ListShareUserInfo value) {
    shareJNI.ShareInfo_shareUserInfos_set(swigCPtr, this, ListShareUserInfo.getCPtr(value), value);
  }

  public ShareInfo() {
    this(shareJNI.new_ShareInfo(), true);
  }

}
