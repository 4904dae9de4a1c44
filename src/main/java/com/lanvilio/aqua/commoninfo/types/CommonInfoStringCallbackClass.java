package com.lanvilio.aqua.commoninfo.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class CommonInfoStringCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoStringCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoStringCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoStringCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnCommonInfoStringCallback(int bizCode, String message, String data) {
    if (getClass() == CommonInfoStringCallbackClass.class) commoninfoJNI.CommonInfoStringCallbackClass_OnCommonInfoStringCallback(swigCPtr, this, bizCode, message, data); else commoninfoJNI.CommonInfoStringCallbackClass_OnCommonInfoStringCallbackSwigExplicitCommonInfoStringCallbackClass(swigCPtr, this, bizCode, message, data);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoStringCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoStringCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoStringCallbackClass() {
    this(commoninfoJNI.new_CommonInfoStringCallbackClass(), true);
    commoninfoJNI.CommonInfoStringCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
