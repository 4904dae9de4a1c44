package com.lanvilio.aqua.commoninfo.types;

/**
 * Callback object that native code calls back into; a subclass overrides the method.
 */
public class CommonInfoServiceTicketAvailableListCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoServiceTicketAvailableListCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoServiceTicketAvailableListCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoServiceTicketAvailableListCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnCommonInfoServiceTicketAvailableListCallback(int bizCode, String message, ServiceTicketAvailableList data) {
    if (getClass() == CommonInfoServiceTicketAvailableListCallbackClass.class) commoninfoJNI.CommonInfoServiceTicketAvailableListCallbackClass_OnCommonInfoServiceTicketAvailableListCallback(swigCPtr, this, bizCode, message, ServiceTicketAvailableList.getCPtr(data), data); else commoninfoJNI.CommonInfoServiceTicketAvailableListCallbackClass_OnCommonInfoServiceTicketAvailableListCallbackSwigExplicitCommonInfoServiceTicketAvailableListCallbackClass(swigCPtr, this, bizCode, message, ServiceTicketAvailableList.getCPtr(data), data);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoServiceTicketAvailableListCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoServiceTicketAvailableListCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoServiceTicketAvailableListCallbackClass() {
    this(commoninfoJNI.new_CommonInfoServiceTicketAvailableListCallbackClass(), true);
    commoninfoJNI.CommonInfoServiceTicketAvailableListCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
