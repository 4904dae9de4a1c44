package com.lanvilio.aqua.commoninfo.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class CommonInfoPersonalConferenceConfigCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoPersonalConferenceConfigCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoPersonalConferenceConfigCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoPersonalConferenceConfigCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnCommonInfoPersonalConferenceConfigCallback(int bizCode, String message, PersonalConferenceConfig data) {
    if (getClass() == CommonInfoPersonalConferenceConfigCallbackClass.class) commoninfoJNI.CommonInfoPersonalConferenceConfigCallbackClass_OnCommonInfoPersonalConferenceConfigCallback(swigCPtr, this, bizCode, message, PersonalConferenceConfig.getCPtr(data), data); else commoninfoJNI.CommonInfoPersonalConferenceConfigCallbackClass_OnCommonInfoPersonalConferenceConfigCallbackSwigExplicitCommonInfoPersonalConferenceConfigCallbackClass(swigCPtr, this, bizCode, message, PersonalConferenceConfig.getCPtr(data), data);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoPersonalConferenceConfigCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoPersonalConferenceConfigCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoPersonalConferenceConfigCallbackClass() {
    this(commoninfoJNI.new_CommonInfoPersonalConferenceConfigCallbackClass(), true);
    commoninfoJNI.CommonInfoPersonalConferenceConfigCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
