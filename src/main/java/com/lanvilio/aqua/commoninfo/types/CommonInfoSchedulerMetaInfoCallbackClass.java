package com.lanvilio.aqua.commoninfo.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class CommonInfoSchedulerMetaInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoSchedulerMetaInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoSchedulerMetaInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoSchedulerMetaInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnCommonInfoSchedulerMetaInfoCallback(int bizCode, String message, SchedulerMetaInfo data) {
    if (getClass() == CommonInfoSchedulerMetaInfoCallbackClass.class) commoninfoJNI.CommonInfoSchedulerMetaInfoCallbackClass_OnCommonInfoSchedulerMetaInfoCallback(swigCPtr, this, bizCode, message, SchedulerMetaInfo.getCPtr(data), data); else commoninfoJNI.CommonInfoSchedulerMetaInfoCallbackClass_OnCommonInfoSchedulerMetaInfoCallbackSwigExplicitCommonInfoSchedulerMetaInfoCallbackClass(swigCPtr, this, bizCode, message, SchedulerMetaInfo.getCPtr(data), data);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoSchedulerMetaInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoSchedulerMetaInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoSchedulerMetaInfoCallbackClass() {
    this(commoninfoJNI.new_CommonInfoSchedulerMetaInfoCallbackClass(), true);
    commoninfoJNI.CommonInfoSchedulerMetaInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
