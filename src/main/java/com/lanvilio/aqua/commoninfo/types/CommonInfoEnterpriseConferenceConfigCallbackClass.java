package com.lanvilio.aqua.commoninfo.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class CommonInfoEnterpriseConferenceConfigCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoEnterpriseConferenceConfigCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoEnterpriseConferenceConfigCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoEnterpriseConferenceConfigCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnCommonInfoEnterpriseConferenceConfigCallback(int bizCode, String message, EnterpriseConferenceConfig data) {
    if (getClass() == CommonInfoEnterpriseConferenceConfigCallbackClass.class) commoninfoJNI.CommonInfoEnterpriseConferenceConfigCallbackClass_OnCommonInfoEnterpriseConferenceConfigCallback(swigCPtr, this, bizCode, message, EnterpriseConferenceConfig.getCPtr(data), data); else commoninfoJNI.CommonInfoEnterpriseConferenceConfigCallbackClass_OnCommonInfoEnterpriseConferenceConfigCallbackSwigExplicitCommonInfoEnterpriseConferenceConfigCallbackClass(swigCPtr, this, bizCode, message, EnterpriseConferenceConfig.getCPtr(data), data);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoEnterpriseConferenceConfigCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoEnterpriseConferenceConfigCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoEnterpriseConferenceConfigCallbackClass() {
    this(commoninfoJNI.new_CommonInfoEnterpriseConferenceConfigCallbackClass(), true);
    commoninfoJNI.CommonInfoEnterpriseConferenceConfigCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
