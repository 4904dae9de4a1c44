package com.lanvilio.aqua.commoninfo.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class CommonInfoVectorServiceTicketInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoVectorServiceTicketInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoVectorServiceTicketInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoVectorServiceTicketInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnCommonInfoVectorServiceTicketInfoCallback(int bizCode, String message, ListServiceTicketInfo data) {
    if (getClass() == CommonInfoVectorServiceTicketInfoCallbackClass.class) commoninfoJNI.CommonInfoVectorServiceTicketInfoCallbackClass_OnCommonInfoVectorServiceTicketInfoCallback(swigCPtr, this, bizCode, message, ListServiceTicketInfo.getCPtr(data), data); else commoninfoJNI.CommonInfoVectorServiceTicketInfoCallbackClass_OnCommonInfoVectorServiceTicketInfoCallbackSwigExplicitCommonInfoVectorServiceTicketInfoCallbackClass(swigCPtr, this, bizCode, message, ListServiceTicketInfo.getCPtr(data), data);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoVectorServiceTicketInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoVectorServiceTicketInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoVectorServiceTicketInfoCallbackClass() {
    this(commoninfoJNI.new_CommonInfoVectorServiceTicketInfoCallbackClass(), true);
    commoninfoJNI.CommonInfoVectorServiceTicketInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
