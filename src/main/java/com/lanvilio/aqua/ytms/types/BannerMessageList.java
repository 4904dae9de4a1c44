/*
 * Wraps a native banner message record. Its messageId and displayType strings have getters and
 * setters, and its three list fields are reachable only through getters: duration holds strings,
 * and en_US and zh_CN hold BannerInfo. Those getters return non-owning list views, so deleting a
 * returned list never frees native memory.
 */
package com.lanvilio.aqua.ytms.types;

/**
 * Java handle over a native BannerMessageList; its fields are those of com.lanvilio.aqua.ytms.BannerMessageList.
 */
public class BannerMessageList {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BannerMessageList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BannerMessageList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native record only when it is owned, clearing the flag first. The address becomes 0
   * in both cases, so repeated calls find nothing left to free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_BannerMessageList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setMessageId(String value) {
    ytmsJNI.BannerMessageList_messageId_set(swigCPtr, this, value);
  }

  public String getMessageId() {
    return ytmsJNI.BannerMessageList_messageId_get(swigCPtr, this);
  }

  public void setDisplayType(String value) {
    ytmsJNI.BannerMessageList_displayType_set(swigCPtr, this, value);
  }

  public String getDisplayType() {
    return ytmsJNI.BannerMessageList_displayType_get(swigCPtr, this);
  }

  public BannerMessageList() {
    this(ytmsJNI.new_BannerMessageList(), true);
  }

  public com.lanvilio.aqua.common.types.ListString getDuration() {
    long cPtr = ytmsJNI.BannerMessageList_duration_get(swigCPtr, this);
    // Address 0 becomes null rather than an empty list.
    return (cPtr == 0) ? null : new com.lanvilio.aqua.common.types.ListString(cPtr, false);
  }

  public ListBannerInfo getEn_US() {
    long cPtr = ytmsJNI.BannerMessageList_en_US_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListBannerInfo(cPtr, false);
  }

  public ListBannerInfo getZh_CN() {
    long cPtr = ytmsJNI.BannerMessageList_zh_CN_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListBannerInfo(cPtr, false);
  }
}
