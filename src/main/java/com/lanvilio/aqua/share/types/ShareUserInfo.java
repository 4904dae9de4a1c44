/*
 * Holds a native user record, a display name and an integer user id, by raw address, and forwards
 * each getter and setter to shareJNI. The no-argument constructor allocates a record that this
 * wrapper owns.
 */
package com.lanvilio.aqua.share.types;

public class ShareUserInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for null, so a missing object reaches native code as a zero address.
   */
  public static long getCPtr(ShareUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The owner flag is cleared before the native free and the address is zeroed afterwards, so a
   * second call, whether from finalize or by hand, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getDisplayName() {
    return shareJNI.ShareUserInfo_displayName_get(swigCPtr, this);
  }

  public int getUserId() {
    return shareJNI.ShareUserInfo_userId_get(swigCPtr, this);
  }

  public void setDisplayName(String value) {
    shareJNI.ShareUserInfo_displayName_set(swigCPtr, this, value);
  }

  public void setUserId(int value) {
    shareJNI.ShareUserInfo_userId_set(swigCPtr, this, value);
  }

  public ShareUserInfo() {
    this(shareJNI.new_ShareUserInfo(), true);
  }

}
