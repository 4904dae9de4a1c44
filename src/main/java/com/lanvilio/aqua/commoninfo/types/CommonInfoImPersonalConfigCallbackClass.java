package com.lanvilio.aqua.commoninfo.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class CommonInfoImPersonalConfigCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoImPersonalConfigCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoImPersonalConfigCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoImPersonalConfigCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnCommonInfoImPersonalConfigCallback(int bizCode, String message, ImPersonalConfig data) {
    if (getClass() == CommonInfoImPersonalConfigCallbackClass.class) commoninfoJNI.CommonInfoImPersonalConfigCallbackClass_OnCommonInfoImPersonalConfigCallback(swigCPtr, this, bizCode, message, ImPersonalConfig.getCPtr(data), data); else commoninfoJNI.CommonInfoImPersonalConfigCallbackClass_OnCommonInfoImPersonalConfigCallbackSwigExplicitCommonInfoImPersonalConfigCallbackClass(swigCPtr, this, bizCode, message, ImPersonalConfig.getCPtr(data), data);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoImPersonalConfigCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoImPersonalConfigCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoImPersonalConfigCallbackClass() {
    this(commoninfoJNI.new_CommonInfoImPersonalConfigCallbackClass(), true);
    commoninfoJNI.CommonInfoImPersonalConfigCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
