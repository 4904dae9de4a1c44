/*
 * Wraps a native record with three string fields, uid, name and namePinyinForSearch, which are
 * read and written through JNI calls on swigCPtr rather than kept in Java. An object built with
 * the no-argument constructor owns its native memory. One built from a pointer owns it only when
 * cMemoryOwn is true.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native GroupInfo; its fields are those of com.lanvilio.aqua.grand_account.GroupInfo.
 */
public class GroupInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GroupInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GroupInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GroupInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setUid(String value) {
    // Passing this along with the pointer keeps the wrapper reachable, so finalize cannot free the
    // native object during the call.
    grandaccountJNI.GroupInfo_uid_set(swigCPtr, this, value);
  }

  public String getUid() {
    return grandaccountJNI.GroupInfo_uid_get(swigCPtr, this);
  }

  public void setName(String value) {
    grandaccountJNI.GroupInfo_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return grandaccountJNI.GroupInfo_name_get(swigCPtr, this);
  }

  public void setNamePinyinForSearch(String value) {
    grandaccountJNI.GroupInfo_namePinyinForSearch_set(swigCPtr, this, value);
  }

  public String getNamePinyinForSearch() {
    return grandaccountJNI.GroupInfo_namePinyinForSearch_get(swigCPtr, this);
  }

  public GroupInfo() {
    // Allocates a fresh native record and takes ownership, so delete or collection frees it.
    this(grandaccountJNI.new_GroupInfo(), true);
  }
}
