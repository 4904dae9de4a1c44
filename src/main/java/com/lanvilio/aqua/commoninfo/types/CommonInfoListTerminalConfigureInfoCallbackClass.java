package com.lanvilio.aqua.commoninfo.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class CommonInfoListTerminalConfigureInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoListTerminalConfigureInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoListTerminalConfigureInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoListTerminalConfigureInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnCommonInfoListTerminalConfigureInfoCallback(int bizCode, String message, ListTerminalConfigureInfo data) {
    if (getClass() == CommonInfoListTerminalConfigureInfoCallbackClass.class) commoninfoJNI.CommonInfoListTerminalConfigureInfoCallbackClass_OnCommonInfoListTerminalConfigureInfoCallback(swigCPtr, this, bizCode, message, ListTerminalConfigureInfo.getCPtr(data), data); else commoninfoJNI.CommonInfoListTerminalConfigureInfoCallbackClass_OnCommonInfoListTerminalConfigureInfoCallbackSwigExplicitCommonInfoListTerminalConfigureInfoCallbackClass(swigCPtr, this, bizCode, message, ListTerminalConfigureInfo.getCPtr(data), data);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoListTerminalConfigureInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoListTerminalConfigureInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoListTerminalConfigureInfoCallbackClass() {
    this(commoninfoJNI.new_CommonInfoListTerminalConfigureInfoCallbackClass(), true);
    commoninfoJNI.CommonInfoListTerminalConfigureInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
