package com.lanvilio.aqua.commoninfo.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class CommonInfoServiceFeatureCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoServiceFeatureCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoServiceFeatureCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoServiceFeatureCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnCommonInfoServiceFeatureCallback(int bizCode, String message, ServiceFeature data) {
    if (getClass() == CommonInfoServiceFeatureCallbackClass.class) commoninfoJNI.CommonInfoServiceFeatureCallbackClass_OnCommonInfoServiceFeatureCallback(swigCPtr, this, bizCode, message, ServiceFeature.getCPtr(data), data); else commoninfoJNI.CommonInfoServiceFeatureCallbackClass_OnCommonInfoServiceFeatureCallbackSwigExplicitCommonInfoServiceFeatureCallbackClass(swigCPtr, this, bizCode, message, ServiceFeature.getCPtr(data), data);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoServiceFeatureCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoServiceFeatureCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoServiceFeatureCallbackClass() {
    this(commoninfoJNI.new_CommonInfoServiceFeatureCallbackClass(), true);
    commoninfoJNI.CommonInfoServiceFeatureCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
