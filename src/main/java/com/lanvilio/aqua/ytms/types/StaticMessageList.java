/*
 * Wraps a native static message record holding two lists, textMessageList and bannerMessageList.
 * Both are exposed only through getters that return non-owning list views. The no-argument
 * constructor creates and owns the record, and delete or finalize frees it once.
 */
package com.lanvilio.aqua.ytms.types;

/**
 * Java handle over a native StaticMessageList; its fields are those of com.lanvilio.aqua.ytms.StaticMessageList.
 */
public class StaticMessageList {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public StaticMessageList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StaticMessageList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_StaticMessageList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public StaticMessageList() {
    this(ytmsJNI.new_StaticMessageList(), true);
  }

  public ListTextMessageList getTextMessageList() {
    // Null for address 0; otherwise a ListTextMessageList made with ownership false.
    long cPtr = ytmsJNI.StaticMessageList_textMessageList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListTextMessageList(cPtr, false);
  }

  public ListBannerMessageList getBannerMessageList() {
    long cPtr = ytmsJNI.StaticMessageList_bannerMessageList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListBannerMessageList(cPtr, false);
  }
}
