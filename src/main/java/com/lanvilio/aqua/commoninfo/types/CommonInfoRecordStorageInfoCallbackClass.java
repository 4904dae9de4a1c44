package com.lanvilio.aqua.commoninfo.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class CommonInfoRecordStorageInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoRecordStorageInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoRecordStorageInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoRecordStorageInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnCommonInfoRecordStorageInfoCallback(int bizCode, String message, RecordStorageInfo data) {
    if (getClass() == CommonInfoRecordStorageInfoCallbackClass.class) commoninfoJNI.CommonInfoRecordStorageInfoCallbackClass_OnCommonInfoRecordStorageInfoCallback(swigCPtr, this, bizCode, message, RecordStorageInfo.getCPtr(data), data); else commoninfoJNI.CommonInfoRecordStorageInfoCallbackClass_OnCommonInfoRecordStorageInfoCallbackSwigExplicitCommonInfoRecordStorageInfoCallbackClass(swigCPtr, this, bizCode, message, RecordStorageInfo.getCPtr(data), data);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoRecordStorageInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoRecordStorageInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoRecordStorageInfoCallbackClass() {
    this(commoninfoJNI.new_CommonInfoRecordStorageInfoCallbackClass(), true);
    commoninfoJNI.CommonInfoRecordStorageInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
