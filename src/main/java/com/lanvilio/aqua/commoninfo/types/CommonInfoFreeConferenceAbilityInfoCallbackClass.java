package com.lanvilio.aqua.commoninfo.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class CommonInfoFreeConferenceAbilityInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoFreeConferenceAbilityInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoFreeConferenceAbilityInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoFreeConferenceAbilityInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnCommonInfoFreeConferenceAbilityInfoCallback(int bizCode, String message, FreeConferenceAbilityInfo data) {
    if (getClass() == CommonInfoFreeConferenceAbilityInfoCallbackClass.class) commoninfoJNI.CommonInfoFreeConferenceAbilityInfoCallbackClass_OnCommonInfoFreeConferenceAbilityInfoCallback(swigCPtr, this, bizCode, message, FreeConferenceAbilityInfo.getCPtr(data), data); else commoninfoJNI.CommonInfoFreeConferenceAbilityInfoCallbackClass_OnCommonInfoFreeConferenceAbilityInfoCallbackSwigExplicitCommonInfoFreeConferenceAbilityInfoCallbackClass(swigCPtr, this, bizCode, message, FreeConferenceAbilityInfo.getCPtr(data), data);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoFreeConferenceAbilityInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoFreeConferenceAbilityInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoFreeConferenceAbilityInfoCallbackClass() {
    this(commoninfoJNI.new_CommonInfoFreeConferenceAbilityInfoCallbackClass(), true);
    commoninfoJNI.CommonInfoFreeConferenceAbilityInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
